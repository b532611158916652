/*
 * Tests Xin_InterstitialAd in a Robolectric Activity, counting the Ads log entries as
 * interstitials shown.
 */
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import Google.ads.Xin_InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Xin_InterstitialAdTest {
    private Activity activity;
    private final Xin_InterstitialAd ad = new Xin_InterstitialAd();

    @Before
    public void setUp() {
        activity = AdHost.activity();
    }

    @Test
    public void showsLoadedAdAndLoadsTheNextOnClose() {
        ad.Init(activity);
        AdHost.idle();
        ad.showInterstitial();
        AdHost.idle();
        ad.showInterstitial();
        AdHost.idle();
        // Two counted shows mean the idle after the first close loaded another ad.
        assertEquals(2, AdHost.shown());
    }

    @Test
    public void showBeforeLoadOnlyStartsALoad() {
        // Kept off through Init's load so that load fails.
        Runnable networkOn = AdHost.networkOff(activity);
        ad.Init(activity);
        AdHost.idle();
        networkOn.run();

        ad.showInterstitial();
        AdHost.idle();
        assertEquals(0, AdHost.shown());
        ad.showInterstitial();
        // No idle needed: show writes its Ads entry before posting anything.
        assertEquals(1, AdHost.shown());
    }
}
