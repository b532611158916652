/*
 * Creates the three ad classes in one Robolectric Activity and calls Init, then one show each, the
 * way the game's script does; it asserts nothing.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import Facebook.ads.RewardedVideoFragment;
import Google.ads.Xin_InterstitialAd;
import Google.ads.Xin_RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Does the game's C# script's part: creates the three ad classes and calls them as it does. */
@RunWith(RobolectricTestRunner.class)
public class UnityScriptExample {

    @Test
    public void run() {
        // Echoes every log line to standard output so the Ads and Unity entries can be read after
        // the run.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Xin_InterstitialAd interstitial = new Xin_InterstitialAd();
        Xin_RewardedAd rewarded = new Xin_RewardedAd();
        RewardedVideoFragment rewardedVideo = new RewardedVideoFragment();
        interstitial.Init(activity);
        rewarded.Init(activity);
        rewardedVideo.Init(activity);
        // Runs the three posted loads so each ad is ready before its show.
        shadowOf(Looper.getMainLooper()).idle();

        interstitial.showInterstitial();
        rewarded.showRewardedad(3);
        rewardedVideo.ShowReward(6);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
