package app.ui;

import android.util.Log;

import com.dalladex.carsapp.ForegroundEditImageActivity;
import com.google.android.gms.internal.ads.vp;

public final class AdLoadListener extends q5.b_2 {
    public final ForegroundEditImageActivity activity;
    public final int adType;

    public AdLoadListener(ForegroundEditImageActivity activity, int adType) {
        super();
        this.adType = adType;
        this.activity = activity;
    }

    @Override
    public final void c(g5.k_2 error) {
        int adType = this.adType;
        ForegroundEditImageActivity activity = this.activity;
        switch (adType) {
            case 0:
                Log.e("TAG--", "onAdFailedToLoad ErrorCode : " + error.toString());
                activity.firstAd = null;
                return;
            default:
                Log.e("TAG--2", "onAdFailedToLoad ErrorCode : " + error);
                activity.secondAd = null;
                return;
        }
    }

    @Override
    public final void d(Object ad) {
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
                activity.firstAd = ad;
                FullScreenCallback listener = new FullScreenCallback(4, this);
                ad.c.i = listener;
                return;
            }
            default: {
                activity.secondAd = ad;
                FullScreenCallback listener = new FullScreenCallback(5, this);
                ad.c.i = listener;
                return;
            }
        }
    }
}
