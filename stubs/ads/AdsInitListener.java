package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.hg;

import nativeads.EraseCanvas;

/**
 * Stand-in for AdMob's AdLoader.Builder (also spelled g5.AdsInitListener): setNativeAdListener is forNativeAd,
 * setAdListener is withAdListener, loaderDelegate.v0(options) is the inlined withNativeAdOptions, build()
 * gives the AdLoader (ads.NativeAdLoader).
 */
public final class AdsInitListener {
    /** The builder's internal delegate; v0 sets the native ad options. */
    public static final class Delegate {
        public hg options;

        public void v0(hg options) throws RemoteException {
            this.options = options;
        }
    }

    public final Context context;
    public final String unitId;
    public final Delegate loaderDelegate = new Delegate();
    public EraseCanvas.OnNativeAdLoadedListener nativeAdListener;
    public AdLoadListener adListener;

    public AdsInitListener(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public AdsInitListener setNativeAdListener(EraseCanvas.OnNativeAdLoadedListener listener) {
        this.nativeAdListener = listener;
        return this;
    }

    public AdsInitListener setAdListener(AdLoadListener listener) {
        this.adListener = listener;
        return this;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(this);
    }
}
