package Facebook.ads;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.player.UnityPlayer;

public class RewardedVideoFragment {
    private final String TAG = RewardedVideoFragment.class.getSimpleName();

    private RewardedVideoAd rewardedVideoAd;
    private int ID;
    private boolean isloadad = false;
    private boolean isloadfailed = false;
    private static Activity myactivity;

    public void Init(Activity _activity)
    {
        // Dropping the previous ad first means repeated Init calls never leave two instances
        // holding listeners.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }

        // Kept static so ShowReward can rebuild the ad after a failed show without being handed an
        // activity again.
        myactivity = _activity;

        rewardedVideoAd = new RewardedVideoAd(_activity, "YOUR_PLACEMENT_ID");

        // Set the AdListener
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded Video View Error
                Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
                isloadfailed = true;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded Video ad is loaded and ready to be displayed
                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                isloadad = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded Video View Clicked
                Log.d(TAG, "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video View Impression
                Log.d(TAG, "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                // Grants the reward for the requested ID to the Unity side
                Log.d(TAG, "Rewarded video completed!");

                // Only IDs 1, 2, 3 and 6 send a reward to Unity; any other ID finishes the video
                // with no message.
                if (ID == 1) {
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(1));
                }

                if (ID == 2) {
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(2));
                }

                if (ID == 3) {
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(3));
                }

                if (ID == 6) {
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(6));
                }
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded Video View Closed
                Log.d(TAG, "Rewarded video ad closed!");

                // Closing always reloads, so each shown video is followed by a fresh load for the
                // next request.
                isloadad = false;

                Init(_activity);
            }
        });


        // Load the ad
        isloadfailed = false;
        rewardedVideoAd.loadAd();
    }

    public void ShowReward(int i)
    {
        // The ID is stored before showing because the completion callback reads this field, not
        // the argument.
        ID = i;

        if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded() && !rewardedVideoAd.isAdInvalidated()) {
            rewardedVideoAd.show();
        } else if (rewardedVideoAd == null || rewardedVideoAd.isAdInvalidated() || isloadfailed) {
            // When no valid ad is ready or loading the request is dropped, not queued; a new load
            // starts and the caller must ask again.
            isloadad = false;
            Init(myactivity);
        }
    }

    /**
     * After this the field is null, so ShowReward goes to its reload branch, which calls Init and
     * creates a new ad.
     */
    public void FaceBookRewardClose() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }

}
