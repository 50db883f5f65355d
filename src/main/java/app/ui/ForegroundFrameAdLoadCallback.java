/*
 * Stores a loaded rewarded ad in one of PosterAdapter's two slots, chosen by type: 0 fills
 * rewardedAd and any other value fills backupRewardedAd. An AdEventLogger is attached to the ad's
 * full-screen events. A failed load clears that same slot to null.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;

public final class ForegroundFrameAdLoadCallback extends AdLoadCallback {
    public final PosterAdapter adapter;
    public final int type;

    public ForegroundFrameAdLoadCallback(PosterAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (this.type == 0) {
            Log.e("TAG--", "onAdFailedToLoad ErrorCode : " + error.toString());
            this.adapter.rewardedAd = null;
            return;
        }
        Log.e("TAG--2", "onAdFailedToLoad ErrorCode : " + error);
        this.adapter.backupRewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // Both branches make the same call; handleLoadedAd picks the slot from type itself.
        if (this.type == 0) {
            handleLoadedAd((RewardedAd) ad);
        } else {
            handleLoadedAd((RewardedAd) ad);
        }
    }

    public final void handleLoadedAd(RewardedAd ad) {
        AdEventLogger logger;
        if (this.type == 0) {
            this.adapter.rewardedAd = ad;
            // Logger modes 6 and 7 keep the two slots' full-screen events apart.
            logger = new AdEventLogger(6, this);
        } else {
            this.adapter.backupRewardedAd = ad;
            logger = new AdEventLogger(7, this);
        }
        ad.callbackHolder.fullScreenContentCallback = logger;
    }
}
