package com.jalvorio.painting;

import android.content.Context;

import com.google.android.gms.ads.e;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.n;

/**
 * Application class that owns the single interstitialAd shared by every ImagePagerAdapter, so it
 * lives as long as the process.
 */
public class GlobalClass extends b.l.b_2
{
    public k interstitialAd;

    /**
     * Shared by the first load in initAds and by the close callback, so every load goes through
     * the same interstitialAd field.
     */
    private void loadInterstitialAd() {
        e adRequest = new e.a_2().d();
        interstitialAd.c(adRequest);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        b.l.a_2.l(this);
    }

    public void initAds() {
        n.a(this, new com.google.android.gms.ads.z.c_2() {
            @Override
            public void a(com.google.android.gms.ads.z.b_2 status) {}
        });

        // initAds runs from onCreate, which Android calls before any activity starts, so this
        // field is set before an adapter reads it.
        interstitialAd = new k(this);
        interstitialAd.f(getString(R.string.interstitial_id));
        // Load the next interstitial once the current one is closed
        interstitialAd.d(new com.google.android.gms.ads.c_2() {
            @Override
            public void B() {
                super.B();
                loadInterstitialAd();
            }
        });

        loadInterstitialAd();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAds();
    }
}
