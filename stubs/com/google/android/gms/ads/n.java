// Stand-in for the ad service, which is not rebuilt here. Answers are posted to the main thread,
// as the service answers later, and come from the device's state then: an ad loads when the
// device has an active network, and fails with ERROR_CODE_NETWORK_ERROR when it has none.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public class n
{
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static void a(Context context, com.google.android.gms.ads.z.c_2 listener) {
        post(() -> listener.a(new com.google.android.gms.ads.z.b_2()));
    }

    static void load(Context context, Runnable loaded, IntConsumer failed) {
        post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                loaded.run();
            } else {
                failed.accept(ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
