// Stand-in for the ad service, which is not rebuilt here. Answers are posted to the main thread,
// as the service answers later, and come from the device's state then: an ad loads when the
// device has an active network, and fails with ERROR_CODE_NETWORK_ERROR when it has none.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.IntConsumer;

public class MobileAds
{
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    static void load(Context context, Runnable loaded, IntConsumer failed) {
        post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Only connectivity decides in this stub, while the real service can also fail online,
            // for example with no fill or an invalid request.
            if (network != null && network.isConnected()) {
                loaded.run();
            } else {
                failed.accept(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
