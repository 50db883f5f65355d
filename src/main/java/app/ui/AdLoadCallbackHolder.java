/*
 * Stores the result of an interstitial ad load in the shared static
 * FullScreenAdView.interstitialAd: it is cleared to null on failure and set to the loaded ad, cast
 * to InterstitialAd, on success.
 */
package app.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdLoadCallbackHolder extends AdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        FullScreenAdView.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        FullScreenAdView.interstitialAd = (InterstitialAd) ad;
    }
}
