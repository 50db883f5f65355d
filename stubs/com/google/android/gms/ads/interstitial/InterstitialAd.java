package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.FullScreenCallbackWrapper;
import com.google.android.gms.internal.ads.RemoteAdManager;

/**
 * Stand-in for AdMob's InterstitialAd. load never fills ("No fill.") unless a test set MobileAds.fill.
 * show(activity) shows the ad and, later on the main looper, reports it showed and dismissed to the callback set
 * through adManager.setFullScreenCallback(..) (the inlined setFullScreenContentCallback).
 */
public final class InterstitialAd {
    public final RemoteAdManager adManager = new RemoteAdManager();
    public final String unitId;

    public InterstitialAd(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, AdRequest request, AdLoadCallback callback) {
        MobileAds.post(() -> {
            if (MobileAds.fill) {
                callback.onAdLoaded(new InterstitialAd(unitId));
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /**
     * Displays nothing, unlike AdMob; only posts showed, then dismissed, to the set callback.
     */
    public void show(Activity activity) {
        MobileAds.post(() -> {
            FullScreenCallbackWrapper wrapper = adManager.callback;
            if (wrapper != null) {
                wrapper.callback.onAdShowedFullScreenContent();
                wrapper.callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
