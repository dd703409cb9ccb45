// Stand-in for the compatibility fragment, written from its callers: hands its work on to
// android.app.Fragment and its fragment manager.
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment
{
    /** The fragment manager. */
    public static class a_2
    {
        private final FragmentManager manager;

        public a_2(FragmentManager manager) {
            this.manager = manager;
        }

        public m a() {
            return new m(manager.beginTransaction());
        }

        public int c() {
            return manager.getBackStackEntryCount();
        }

        public void f() {
            manager.popBackStack();
        }
    }

    public View h0(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return null;
    }

    public void i0() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return h0(inflater, container, bundle);
    }

    @Override
    public void onDestroyView() {
        i0();
    }

    public void j1(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public Activity l() {
        return getActivity();
    }

    public Resources F() {
        return getResources();
    }

    public Bundle q() {
        return getArguments();
    }

    public void i1(Bundle arguments) {
        setArguments(arguments);
    }

    public a_2 x() {
        return new a_2(getFragmentManager());
    }
}
