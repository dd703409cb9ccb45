// Stand-in for the compatibility fragment transaction: hands its work on to the framework's.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class m
{
    private final FragmentTransaction transaction;

    m(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public void b(int containerId, Fragment fragment) {
        transaction.add(containerId, fragment);
    }

    public void g(int containerId, Fragment fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
    }

    public void d(String name) {
        transaction.addToBackStack(name);
    }

    public void e() {
        transaction.commit();
    }
}
