package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's MobileAds: a(ctx, listener) is initialize(ctx, OnInitializationCompleteListener).
 * Initialisation always completes (the listener runs on the main looper).
 * It also holds the ONE test hook of the ad stand-ins: the ad service never fills unless a test sets
 * {@code MobileAds.fill = true}; then rewarded (vp), interstitial (q5.a_2) and native (ads.NativeAdLoader)
 * loads succeed. Tests that set it must reset it to false.
 */
public final class MobileAds {
    public static boolean fill;

    public static void a(Context context, l5.c_2 listener) {
        post(listener::a);
    }

    /** Ad callbacks arrive later on the main thread, as from the real service. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
