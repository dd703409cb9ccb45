// Stand-in for the multidex installer. From API 21, this app's minimum, the runtime loads every
// dex file itself, so installing has nothing to do.
package b.l;

import android.content.Context;

public class a_2
{
    public static void l(Context context) {}
}
