/*
 * Drives RewardedVideoFragment in a Robolectric Activity: each test calls Init, then runs the main
 * Looper so posted loads and shows finish. Results come from the log: Ads entries count videos
 * shown, Unity entries are messages to the game, ERROR entries are failed loads.
 */
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import Facebook.ads.RewardedVideoFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoFragmentTest {
    private Activity activity;
    private final RewardedVideoFragment ad = new RewardedVideoFragment();

    @Before
    public void setUp() {
        activity = AdHost.activity();
    }

    @Test
    public void sendsEachListedIdOnCompletionAndReloadsOnClose() {
        ad.Init(activity);
        AdHost.idle();
        // Idling after each show lets the video finish and close before the next id, so getting
        // one message per id, in order, also needs a new ad loaded after each close.
        assertEquals(AdHost.showEach(ad::ShowReward, 1, 2, 3, 6), AdHost.unity());
    }

    @Test
    public void showWithoutAValidAdReloadsInstead() {
        // Off before Init, so the first load fails with the error checked below.
        Runnable networkOn = AdHost.networkOff(activity);
        ad.Init(activity);
        AdHost.idle();
        assertEquals(List.of("Rewarded video ad failed to load: Network Error: no connected network"),
                ShadowLog.getLogsForTag("RewardedVideoFragment").stream()
                        .filter(log -> log.type == Log.ERROR)
                        .map(log -> log.msg).toList());
        networkOn.run();

        // No ad is loaded, so nothing shows; the next call showing one means this call started a
        // load.
        ad.ShowReward(1);
        AdHost.idle();
        assertEquals(0, AdHost.shown());
        ad.ShowReward(4);
        AdHost.idle();
        assertEquals(1, AdHost.shown());

        ad.FaceBookRewardClose();
        ad.ShowReward(2);
        AdHost.idle();
        assertEquals(1, AdHost.shown());
        ad.ShowReward(2);
        AdHost.idle();
        assertEquals(2, AdHost.shown());
        assertEquals(List.of("Android_Unity_Ads.VideoHandleAds(2)"), AdHost.unity());
    }

    @Test
    public void tapWhileLoadingLetsThatLoadFinish() {
        ad.Init(activity);
        // Each tap comes while a load is still in flight.
        ad.ShowReward(1);
        shadowOf(Looper.getMainLooper()).runOneTask();
        ad.ShowReward(1);
        AdHost.idle();
        assertEquals(List.of("Android_Unity_Ads.VideoHandleAds(1)"), AdHost.unity());
    }
}
