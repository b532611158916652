/*
 * Wraps a Google rewarded ad for a Unity game and reports earned rewards back to Unity. Init
 * stores the activity and creates and loads the first ad. showRewardedad shows it only if it is
 * loaded, and closing it replaces rewardedAd with a freshly loading instance. All methods share
 * the rewardedAd and ac fields, so Init must run before the others.
 */
package Google.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.player.UnityPlayer;

public class Xin_RewardedAd {

    private RewardedAd rewardedAd;
    private Activity ac = null;
    private int ID = 0;

    public void Init(Activity ac)
    {
        this.ac = ac;
        createAndLoadRewardedAd();
    }

    /**
     * Replaces rewardedAd with a new instance and starts its load, then returns that same
     * instance. Its load callbacks do nothing, so a failed load leaves an unloaded ad in place
     * until another method is called.
     */
    public RewardedAd createAndLoadRewardedAd() {
        rewardedAd = new RewardedAd(ac, "ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID");
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }
            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        return rewardedAd;
    }

    /**
     * Reloads the current instance. If that load fails, it falls back to a fresh instance through
     * createAndLoadRewardedAd, whose own failure is not retried.
     */
    public void loadRewardedad(){

        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {

            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }
            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
                rewardedAd = createAndLoadRewardedAd();
            }

        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * If the ad isn't loaded yet, it only logs. The request is neither queued nor does it start a
     * load, so the caller must ask again later.
     */
    public void showRewardedad(final int id) {

        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    // Ad closed.
                    Log.d("-----====","--------------------------------------------------");
                    // Builds and loads a new instance after each close, so the next showRewardedad
                    // call has a fresh ad to check.
                    rewardedAd = createAndLoadRewardedAd();
                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // User earned reward.
                    if(id == 1) {
                        UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(1));
                    }else if (id == 2) {
                        UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(2));
                    }else if (id == 3) {
                        UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(3));
                    }else if (id == 4) {
                        UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(4));
                    }else if (id == 5) {
                        UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(5));
                    }else if (id == 6) {
                        UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(6));
                    }else if (id == 7) {
                        UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(7));
                    }else if (id == 20) {
                        UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(20));
                    }


                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    // Ad failed to display.
                }
            };
            rewardedAd.show(ac, adCallback);
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
        }
    }
}
