package ads;

import com.google.android.gms.ads.MobileAds;

import nativeads.EraseCanvas;

/**
 * Stand-in for AdMob's AdLoader (also spelled g5.AdLoader with b(..)): load(request) is loadAd. It never fills
 * (the AdListener gets onAdFailedToLoad "No fill."), unless a test set MobileAds.fill: then the native
 * listener gets a new NativeAd (nativeads.EraseCanvas).
 */
public final class NativeAdLoader {
    public final AdsInitListener builder;

    public NativeAdLoader(AdsInitListener builder) {
        this.builder = builder;
    }

    public void load(g5.f_2 request) {
        MobileAds.post(() -> {
            if (MobileAds.fill) {
                builder.nativeAdListener.onNativeAdLoaded(new EraseCanvas("Test Ad: " + builder.unitId));
            } else if (builder.adListener != null) {
                builder.adListener.onAdFailedToLoad(aderrors.AdLoadError.noFill());
            }
        });
    }
}
