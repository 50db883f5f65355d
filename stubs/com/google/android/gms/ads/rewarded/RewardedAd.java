package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for AdMob's RewardedAd. load never fills (callback.onAdFailedToLoad with "No fill."), unless a test
 * set MobileAds.fill, then onAdLoaded(new RewardedAd). show: the reward listener runs, then the full-screen
 * callback hears the ad dismissed. Setting callbackHolder.fullScreenContentCallback is the inlined
 * setFullScreenContentCallback.
 */
public final class RewardedAd {
    /** The ad's internal holder of its full-screen content callback. */
    public static final class CallbackHolder {
        public FullScreenContentCallback fullScreenContentCallback;
    }

    public final CallbackHolder callbackHolder = new CallbackHolder();
    public final String unitId;

    public RewardedAd(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, AdRequest request, AdLoadCallback callback) {
        MobileAds.post(() -> {
            if (MobileAds.fill) {
                callback.onAdLoaded(new RewardedAd(unitId));
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /**
     * Calls back synchronously and always grants the reward; AdMob rewards only after the user
     * watches the ad.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback callback = callbackHolder.fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        rewardListener.onUserEarnedReward();
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
