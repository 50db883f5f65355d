package app.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.vp;

public final class AdLoadCallback extends adload.AdLoadCallbackBase {
    public final int mode;
    public final PosterAdapter owner;

    public AdLoadCallback(PosterAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(aderrors.AdLoadError error) {
        int mode = this.mode;
        PosterAdapter owner = this.owner;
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

    @Override
    public final void onAdLoaded(Object r_ad) {
        switch (mode) {
            case 0:
                storeAd((vp) r_ad);
                return;
            default:
                storeAd((vp) r_ad);
                return;
        }
    }

    public final void storeAd(vp ad) {
        int mode = this.mode;
        PosterAdapter owner = this.owner;
        switch (mode) {
            case 0:
                {
                    owner.rewardedAd = ad;
                    AdEventLogger logger = new AdEventLogger(0, this);
                    ad.c.i = logger;
                    return;
                }
            default:
                {
                    owner.backupRewardedAd = ad;
                    AdEventLogger logger = new AdEventLogger(1, this);
                    ad.c.i = logger;
                    return;
                }
        }
    }
}
