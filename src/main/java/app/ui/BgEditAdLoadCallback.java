/*
 * Puts a rewarded ad load result into one of two slots on BgEditImageActivity, chosen by type: 0
 * uses rewardedAd1 and any other value uses rewardedAd2. A failed load logs the error and clears
 * that slot. A successful load stores the ad and attaches an AdEventLogger as its full-screen
 * content callback.
 */
package app.ui;

import android.util.Log;

import com.dalladex.carsapp.BgEditImageActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;

public final class BgEditAdLoadCallback extends AdLoadCallback {
    public final BgEditImageActivity activity;
    public final int type;

    public BgEditAdLoadCallback(BgEditImageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (this.type == 0) {
            Log.e("TAG--", "onAdFailedToLoad ErrorCode : " + error.toString());
            this.activity.rewardedAd1 = null;
            return;
        }
        Log.e("TAG--2", "onAdFailedToLoad ErrorCode : " + error);
        this.activity.rewardedAd2 = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        if (this.type == 0) {
            handleLoadedAd((RewardedAd) ad);
        } else {
            handleLoadedAd((RewardedAd) ad);
        }
    }

    /**
     * The logger is built with code 2 for type 0 and 3 otherwise, and it is handed this callback
     * object.
     */
    public final void handleLoadedAd(RewardedAd ad) {
        AdEventLogger logger;
        if (this.type == 0) {
            this.activity.rewardedAd1 = ad;
            logger = new AdEventLogger(2, this);
        } else {
            this.activity.rewardedAd2 = ad;
            logger = new AdEventLogger(3, this);
        }
        ad.callbackHolder.fullScreenContentCallback = logger;
    }
}
