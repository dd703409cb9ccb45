// Stand-in for the ad service's interstitial (see n). Shown, it has nothing to display: it is used
// up and closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class k
{
    private final Context context;
    private c_2 listener = new c_2() {};
    private boolean loaded;

    public k(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id; the stand-in serves every unit alike. */
    public void f(String adUnitId) {}

    public void d(c_2 listener) {
        this.listener = listener;
    }

    public void c(e request) {
        n.load(context, () -> {
            loaded = true;
            listener.N();
        }, errorCode -> listener.C(errorCode));
    }

    public boolean b() {
        return loaded;
    }

    public void i() {
        if (loaded) {
            loaded = false;
            listener.B();
        }
    }
}
