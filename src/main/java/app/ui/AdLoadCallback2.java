package app.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.vp;

import aderrors.AdLoadError;
import adload.AdLoadCallbackBase;

public final class AdLoadCallback2 extends AdLoadCallbackBase {
    public final PosterAdapter adapter;
    public final int type;

    public AdLoadCallback2(PosterAdapter posterAdapter, int i) {
        this.type = i;
        this.adapter = posterAdapter;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        if (this.type == 0) {
            Log.e("TAG--", "onAdFailedToLoad ErrorCode : " + error.toString());
            this.adapter.rewardedAd = null;
            return;
        }
        Log.e("TAG--2", "onAdFailedToLoad ErrorCode : " + error);
        this.adapter.backupRewardedAd = null;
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
            this.adapter.rewardedAd = vpVar;
            logger = new AdEventLogger(6, this);
        } else {
            this.adapter.backupRewardedAd = vpVar;
            logger = new AdEventLogger(7, this);
        }
        vpVar.c.i = logger;
    }
}
