// Stand-in for the compatibility activity base, written from its callers: hands its work on to
// android.app.Activity, its action bar and its fragment manager.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;

public class c_2 extends Activity
{
    /** The action bar. */
    public static class a_2
    {
        private final ActionBar bar;

        a_2(ActionBar bar) {
            this.bar = bar;
        }

        public void s(boolean showHomeAsUp) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }

        public void r(boolean showHome) {
            bar.setDisplayShowHomeEnabled(showHome);
        }

        public void u(CharSequence title) {
            bar.setTitle(title);
        }
    }

    public a_2 v() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    public void C(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public Fragment.a_2 n() {
        return new Fragment.a_2(getFragmentManager());
    }
}
