package nativeads;

/**
 * Stand-in for AdMob's NativeAd (also spelled u5.EraseCanvas): only a filled load (MobileAds.fill, set by a
 * test) creates one. getHeadline() is the text to show; destroy() releases it.
 */
public final class EraseCanvas {
    /** Stand-in for NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(EraseCanvas nativeAd);
    }

    public final String headline;
    public boolean destroyed;

    public EraseCanvas(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public void destroy() {
        destroyed = true;
    }
}
