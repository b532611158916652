// Stand-in for the Audience Network SDK's RewardedVideoAd: the ad service is not served here.
// A load ends later on the main thread and succeeds when the device then has a connected
// network. show() logs the video under tag Ads in place of the full-screen ad; the player
// watches it to the end and closes it. A destroyed ad delivers nothing more.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class RewardedVideoAd implements Ad {
    private final Context context;
    private final String placementId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public RewardedVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (destroyed) {
                return;
            }
            ConnectivityManager connectivity =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                loaded = true;
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("Network Error: no connected network"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Only destroy() invalidates here; the real ad also becomes invalid once it expires.
     */
    public boolean isAdInvalidated() {
        return destroyed;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        Log.i("Ads", "Rewarded video ad shown: " + placementId);
        loaded = false;
        mainHandler.post(() -> {
            if (destroyed) {
                return;
            }
            listener.onLoggingImpression(this);
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
