// Stand-in for the Google Mobile Ads SDK's AdRequest: the ad service is not served here. A load
// ends later on the main thread, and succeeds when the device then has a connected network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Hands done true when the load succeeded, false on a network error. */
    public void load(final Context context, final Consumer<Boolean> done) {
        // The real AdRequest has no load method; the ad stubs here route their loads through it.
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager connectivity =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            done.accept(network != null && network.isConnected());
        });
    }
}
