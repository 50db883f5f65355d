package app.ui;

import android.util.Log;

import com.dalladex.carsapp.ForegroundEditImageActivity;
import com.google.android.gms.internal.ads.vp;

public final class AdLoadListener extends adload.AdLoadCallbackBase {
    public final ForegroundEditImageActivity activity;
    public final int adType;

    public AdLoadListener(ForegroundEditImageActivity activity, int adType) {
        super();
        this.adType = adType;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(aderrors.AdLoadError error) {
        int adType = this.adType;
        ForegroundEditImageActivity activity = this.activity;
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
                onAdLoaded((vp) ad);
                return;
            default:
                onAdLoaded((vp) ad);
                return;
        }
    }

    public final void onAdLoaded(vp ad) {
        int adType = this.adType;
        ForegroundEditImageActivity activity = this.activity;
        switch (adType) {
            case 0: {
                activity.rewardedAd1 = ad;
                AdEventLogger listener = new AdEventLogger(4, this);
                ad.c.i = listener;
                return;
            }
            default: {
                activity.rewardedAd2 = ad;
                AdEventLogger listener = new AdEventLogger(5, this);
                ad.c.i = listener;
                return;
            }
        }
    }
}
