package com.google.android.gms.ads;

/** Stand-in for AdMob's AdListener; the native loader reports a failed load to onAdFailedToLoad. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
