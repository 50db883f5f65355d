package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for AdMob's RewardedAd. a(ctx, unitId, request, callback) is RewardedAd.load: it never fills
 * (callback.onAdFailedToLoad with "No fill."), unless a test set MobileAds.fill, then onAdLoaded(new vp).
 * b(activity, rewardListener) is show: the reward listener runs, then the dismiss callback c.i.e().
 * c.i is the inlined setFullScreenContentCallback.
 */
public final class vp {
    /** The ad's internal holder; i = the full-screen content callback. */
    public static final class Content {
        public w3.l_2 i;
    }

    public final Content c = new Content();
    public final String unitId;

    public vp(String unitId) {
        this.unitId = unitId;
    }

    public static void a(Context context, String unitId, g5.f_2 request, adload.AdLoadCallbackBase callback) {
        MobileAds.post(() -> {
            if (MobileAds.fill) {
                callback.onAdLoaded(new vp(unitId));
            } else {
                callback.onAdFailedToLoad(aderrors.AdLoadError.noFill());
            }
        });
    }

    public void b(Activity activity, g5.n_2 rewardListener) {
        w3.l_2 callback = c.i;
        if (callback != null) {
            callback.g();
        }
        rewardListener.c();
        if (callback != null) {
            callback.e();
        }
    }
}
