/*
 * Stores the outcome of a rewarded-ad load in one of two slots on the editing activity, chosen by
 * adType: 0 uses rewardedAd1 and any other value uses rewardedAd2. A failed load clears that slot
 * to null so the activity holds no stale ad. A successful load stores the ad and attaches an
 * AdEventLogger as its full-screen content callback.
 */
package app.ui;

import android.util.Log;

import com.dalladex.carsapp.ForegroundEditImageActivity;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdLoadListener extends AdLoadCallback {
    public final ForegroundEditImageActivity activity;
    /**
     * Slot selector fixed at construction: 0 means rewardedAd1, every other value means
     * rewardedAd2.
     */
    public final int adType;

    public AdLoadListener(ForegroundEditImageActivity activity, int adType) {
        super();
        this.adType = adType;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (adType) {
            case 0:
                Log.e("TAG--", "onAdFailedToLoad ErrorCode : " + error.toString());
                activity.rewardedAd1 = null;
                return;
            default:
                Log.e("TAG--2", "onAdFailedToLoad ErrorCode : " + error);
                activity.rewardedAd2 = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (adType) {
            case 0:
                onAdLoaded((RewardedAd) ad);
                return;
            default:
                onAdLoaded((RewardedAd) ad);
                return;
        }
    }

    public final void onAdLoaded(RewardedAd ad) {
        switch (adType) {
            case 0: {
                activity.rewardedAd1 = ad;
                // The logger code differs per slot, 4 for the first and 5 for the second, and the
                // logger keeps a reference back to this listener.
                AdEventLogger listener = new AdEventLogger(4, this);
                ad.callbackHolder.fullScreenContentCallback = listener;
                return;
            }
            default: {
                activity.rewardedAd2 = ad;
                AdEventLogger listener = new AdEventLogger(5, this);
                ad.callbackHolder.fullScreenContentCallback = listener;
                return;
            }
        }
    }
}
