// Stand-in for the ad service's interstitial (see MobileAds). Shown, it has nothing to display: it
// is used up and closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
    private final Context context;
    private AdListener listener = new AdListener() {};
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** The stand-in serves every ad unit alike. */
    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.load(context, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, errorCode -> listener.onAdFailedToLoad(errorCode));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            // Closed synchronously within show() and without onAdOpened here; the real ad reports
            // closing only after the user dismisses it.
            listener.onAdClosed();
        }
    }
}
