// Stand-in for the ad service's banner (see MobileAds): a plain grey placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
    private AdListener listener = new AdListener() {};

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * This only notifies the listener and nothing is drawn, unlike the real banner, which shows
     * the ad it fetched.
     */
    public void loadAd(AdRequest request) {
        MobileAds.load(getContext(), () -> listener.onAdLoaded(),
                       errorCode -> listener.onAdFailedToLoad(errorCode));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
