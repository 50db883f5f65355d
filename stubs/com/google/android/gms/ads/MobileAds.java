package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for AdMob's MobileAds: initialization always completes (the listener runs on the main looper).
 * It also holds the ONE test hook of the ad stand-ins: the ad service never fills unless a test sets
 * {@code MobileAds.fill = true}; then rewarded (RewardedAd), interstitial (InterstitialAd) and native (AdLoader)
 * loads succeed. Tests that set it must reset it to false.
 */
public final class MobileAds {
    public static boolean fill;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(listener::onInitializationComplete);
    }

    /** Ad callbacks arrive later on the main thread, as from the real service. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
