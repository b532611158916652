/*
 * Tests Xin_RewardedAd in a Robolectric Activity, reading shown ads and Unity messages back from
 * the log.
 */
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import Google.ads.Xin_RewardedAd;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Xin_RewardedAdTest {
    private Activity activity;
    private final Xin_RewardedAd ad = new Xin_RewardedAd();

    @Before
    public void setUp() {
        activity = AdHost.activity();
    }

    @Test
    public void sendsEachListedIdOnRewardAndLoadsANewAdOnClose() {
        ad.Init(activity);
        AdHost.idle();
        // Each of ids 1 to 7 and 20 is expected to reach Unity, in the order shown.
        assertEquals(AdHost.showEach(ad::showRewardedad, 1, 2, 3, 4, 5, 6, 7, 20), AdHost.unity());
    }

    @Test
    public void showsNothingBeforeLoadAndSendsNothingForOtherIds() {
        ad.Init(activity);
        // Called before any idle, so no load has finished yet and nothing can show.
        ad.showRewardedad(3);
        AdHost.idle();
        assertEquals(0, AdHost.shown());

        // Id 8 shows an ad but must send Unity nothing.
        ad.showRewardedad(8);
        AdHost.idle();
        assertEquals(1, AdHost.shown());
        assertEquals(List.of(), AdHost.unity());
    }

    @Test
    public void failedReloadFallsBackToANewAd() {
        Runnable networkOn = AdHost.networkOff(activity);
        ad.Init(activity);
        AdHost.idle();
        // A second load while the network is still off, after Init's load already failed.
        ad.loadRewardedad();
        // Only the failed reload runs while the network is off; the new ad's load ends after.
        shadowOf(Looper.getMainLooper()).runOneTask();
        networkOn.run();
        // Runs the rest with the network on.
        AdHost.idle();

        ad.showRewardedad(4);
        AdHost.idle();
        assertEquals(List.of("Android_Unity_Ads.VideoHandleAds(4)"), AdHost.unity());
    }
}
