/*
 * Wraps one Google interstitial ad for an activity. Init creates it and starts a load,
 * showInterstitial shows it when it is loaded or else requests a load, and closing the ad starts
 * the next load so one can be ready for the next call.
 */
package Google.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Xin_InterstitialAd {

    private static final long GAME_LENGTH_MILLISECONDS = 3000;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
    private InterstitialAd interstitialAd;

    public void Init(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        startGame();
        bindAdListener();
    }

    public void showInterstitial() {
        if (interstitialAd != null &&
                interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startGame();
        }
    }

    /**
     * Starts a load only when none is running and none is ready, so repeated calls don't stack
     * requests. It dereferences interstitialAd, so Init must run first.
     */
    public void startGame() {
        if (!interstitialAd.isLoading() &&
                !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void bindAdListener(){
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                startGame();
            }
        });
    }
}
