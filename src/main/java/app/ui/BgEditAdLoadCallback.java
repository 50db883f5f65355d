package app.ui;

import android.util.Log;

import com.dalladex.carsapp.BgEditImageActivity;
import com.google.android.gms.internal.ads.vp;

import aderrors.AdLoadError;
import adload.AdLoadCallbackBase;

public final class BgEditAdLoadCallback extends AdLoadCallbackBase {
    public final BgEditImageActivity activity;
    public final int type;

    public BgEditAdLoadCallback(BgEditImageActivity bgEditImageActivity, int i) {
        this.type = i;
        this.activity = bgEditImageActivity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        if (this.type == 0) {
            Log.e("TAG--", "onAdFailedToLoad ErrorCode : " + error.toString());
            this.activity.rewardedAd1 = null;
            return;
        }
        Log.e("TAG--2", "onAdFailedToLoad ErrorCode : " + error);
        this.activity.rewardedAd2 = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        if (this.type == 0) {
            handleLoadedAd((vp) obj);
        } else {
            handleLoadedAd((vp) obj);
        }
    }

    public final void handleLoadedAd(vp vpVar) {
        AdEventLogger logger;
        if (this.type == 0) {
            this.activity.rewardedAd1 = vpVar;
            logger = new AdEventLogger(2, this);
        } else {
            this.activity.rewardedAd2 = vpVar;
            logger = new AdEventLogger(3, this);
        }
        vpVar.c.i = logger;
    }
}
