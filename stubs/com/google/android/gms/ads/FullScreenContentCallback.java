/*
 * Lacks AdMob's onAdClicked and onAdImpression.
 */
package com.google.android.gms.ads;

/** Stand-in for AdMob's FullScreenContentCallback. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
