/*
 * Handles the result of loading a rewarded ad for a PosterAdapter: mode 0 fills the adapter's
 * rewardedAd slot and any other mode fills its backupRewardedAd slot. A loaded ad is stored and
 * given an AdEventLogger whose mode (0 or 1) matches that slot, so a later dismissal clears the
 * same slot. A failed load clears the slot at once.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class BackgroundFrameAdLoadCallback extends AdLoadCallback {
    public final int mode;
    public final PosterAdapter owner;

    public BackgroundFrameAdLoadCallback(PosterAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (mode) {
            case 0:
                {
                    Log.e("TAG--", "onAdFailedToLoad ErrorCode : " + error.toString());
                    owner.rewardedAd = null;
                    return;
                }
            default:
                {
                    Log.e("TAG--2", "onAdFailedToLoad ErrorCode : " + error);
                    owner.backupRewardedAd = null;
                    return;
                }
        }
    }

    /**
     * Both branches do the same thing, and the cast throws ClassCastException if ad is not a
     * RewardedAd.
     */
    @Override
    public final void onAdLoaded(Object ad) {
        switch (mode) {
            case 0:
                storeAd((RewardedAd) ad);
                return;
            default:
                storeAd((RewardedAd) ad);
                return;
        }
    }

    public final void storeAd(RewardedAd ad) {
        switch (mode) {
            case 0:
                {
                    owner.rewardedAd = ad;
                    AdEventLogger logger = new AdEventLogger(0, this);
                    // The logger gets this callback as its target, so when the ad is dismissed it
                    // reaches the same owner and clears the slot chosen by this mode.
                    ad.callbackHolder.fullScreenContentCallback = logger;
                    return;
                }
            default:
                {
                    owner.backupRewardedAd = ad;
                    AdEventLogger logger = new AdEventLogger(1, this);
                    ad.callbackHolder.fullScreenContentCallback = logger;
                    return;
                }
        }
    }
}
