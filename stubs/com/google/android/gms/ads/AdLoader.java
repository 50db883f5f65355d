package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

/**
 * Stand-in for AdMob's AdLoader: loadAd never fills (the AdListener gets onAdFailedToLoad "No fill."), unless a
 * test set MobileAds.fill: then the native listener gets a new NativeAd.
 */
public final class AdLoader {
    public final Builder builder;

    public AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        // No ad request is sent; AdMob loads from its servers.
        MobileAds.post(() -> {
            if (MobileAds.fill) {
                builder.nativeAdListener.onNativeAdLoaded(new NativeAd("Test Ad: " + builder.unitId));
            } else if (builder.adListener != null) {
                builder.adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /**
     * Stand-in for AdMob's AdLoader.Builder: loaderDelegate.setNativeAdOptions(options) is the inlined
     * withNativeAdOptions.
     */
    public static final class Builder {
        /** The builder's internal delegate; it holds the native ad options. */
        public static final class Delegate {
            public NativeAdOptionsParcel options;

            public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
                this.options = options;
            }
        }

        public final Context context;
        public final String unitId;
        public final Delegate loaderDelegate = new Delegate();
        public NativeAd.OnNativeAdLoadedListener nativeAdListener;
        public AdListener adListener;

        public Builder(Context context, String unitId) {
            this.context = context;
            this.unitId = unitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
