/*
 * An application subclass that turns on multidex and sets up one interstitial ad for the whole
 * app. onCreate calls initAds, which starts the Mobile Ads SDK, builds the interstitial from the
 * resource unit id and loads it. After each close, the listener asks for the next ad. Other
 * components reach the public interstitialAd field through the application context.
 */
package com.jalvorio.painting;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class GlobalClass extends MultiDexApplication
{
    public InterstitialAd interstitialAd;

    /**
     * Builds a fresh default request on each call; interstitialAd must already exist, which
     * initAds ensures before its first call.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public void initAds() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {}
        });

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        // Load the next interstitial once the current one is closed
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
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
