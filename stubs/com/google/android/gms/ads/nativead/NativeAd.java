package com.google.android.gms.ads.nativead;

/**
 * Stand-in for AdMob's NativeAd: only a filled load (MobileAds.fill, set by a test) creates one. getHeadline() is the text to show; destroy() releases it.
 */
public final class NativeAd {
    /** Stand-in for NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public final String headline;
    public boolean destroyed;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public void destroy() {
        destroyed = true;
    }
}
