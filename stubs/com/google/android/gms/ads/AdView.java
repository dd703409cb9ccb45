// Stand-in for the ad service's banner (see n): a plain grey placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
    private c_2 listener = new c_2() {};

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void b(e request) {
        n.load(getContext(), () -> listener.N(), errorCode -> listener.C(errorCode));
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }
}
