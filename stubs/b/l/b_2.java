// Stand-in for the multidex application: a plain Application, as b.l.a_2 has nothing to install.
package b.l;

public class b_2 extends android.app.Application {}
