package q5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for AdMob's InterstitialAd (also spelled interstitial.InterstitialHandle, adload.FullScreenAd and
 * the internal tj). a(ctx, unitId, request, callback) is InterstitialAd.load: never fills ("No fill.")
 * unless a test set MobileAds.fill. show(activity) shows the ad and, later on the main looper, reports it
 * showed and dismissed to the callback set through c.setFullScreenCallback(..).
 */
public final class a_2 {
    public final remote.RemoteAdManager c = new remote.RemoteAdManager();
    public final String unitId;

    public a_2(String unitId) {
        this.unitId = unitId;
    }

    public static void a(Context context, String unitId, g5.f_2 request, adload.AdLoadCallbackBase callback) {
        MobileAds.post(() -> {
            if (MobileAds.fill) {
                callback.onAdLoaded(new a_2(unitId));
            } else {
                callback.onAdFailedToLoad(aderrors.AdLoadError.noFill());
            }
        });
    }

    public void show(Activity activity) {
        MobileAds.post(() -> {
            remote.FullScreenCallbackWrapper wrapper = c.callback;
            if (wrapper != null) {
                wrapper.callback.g();
                wrapper.callback.e();
            }
        });
    }
}
