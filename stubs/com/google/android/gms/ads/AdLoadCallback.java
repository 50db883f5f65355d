package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdLoadCallback (as RewardedAdLoadCallback / InterstitialAdLoadCallback): the load result
 * of RewardedAd.load and InterstitialAd.load.
 */
public abstract class AdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(Object ad);
}
