/*
 * Puts a newly loaded native ad into the screen chosen by mode, keeping one ad per screen. The new
 * ad replaces the activity's nativeAd field, and its headline view replaces the old one in the ad
 * container. The replaced ad is destroyed afterwards. When the activity is already finishing, the
 * ad is destroyed and nothing is shown.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalladex.carsapp.EraseImage;
import com.dalladex.carsapp.MainActivity;
import com.dalladex.carsapp.ShareImage;

import com.google.android.gms.ads.nativead.NativeAd;

/** The app's native-ad-loaded listener: 9 = EraseImage, 10 = ShareImage, 11 = MainActivity. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final int mode;
    public final Object target;

    public NativeAdLoadedListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // A finishing activity will not show the ad, so the ad is destroyed at once and no field
        // is changed.
        if (((Activity) this.target).isFinishing()) {
            nativeAd.destroy();
            return;
        }
        NativeAd previous;
        switch (this.mode) {
            case 9: {
                EraseImage activity = (EraseImage) this.target;
                previous = activity.nativeAd;
                activity.nativeAd = nativeAd;
                // Only the erase screen records isAdLoaded; the other two screens make their card
                // visible instead.
                activity.isAdLoaded = true;
                showAd(activity.adLayout, nativeAd);
                break;
            }
            case 10: {
                ShareImage activity = (ShareImage) this.target;
                previous = activity.nativeAd;
                activity.nativeAd = nativeAd;
                showAd(activity.cardView, nativeAd);
                activity.cardView.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                MainActivity activity = (MainActivity) this.target;
                previous = activity.nativeAd;
                activity.nativeAd = nativeAd;
                showAd(activity.cardView, nativeAd);
                activity.cardView.setVisibility(View.VISIBLE);
                break;
            }
        }
        // The old ad is destroyed only after the swap, so the field never holds a destroyed ad; it
        // is null on the first load.
        if (previous != null) {
            previous.destroy();
        }
    }

    /** The native ad view (its headline) replaces the previous ad's view, under the container's own views. */
    public static void showAd(ViewGroup container, NativeAd nativeAd) {
        // The class object serves as the tag, so only a view added by showAd matches and the
        // container's other views are left alone.
        View previous = container.findViewWithTag(NativeAdLoadedListener.class);
        if (previous != null) {
            container.removeView(previous);
        }
        TextView headline = new TextView(container.getContext());
        headline.setText(nativeAd.getHeadline());
        headline.setTag(NativeAdLoadedListener.class);
        // Index 0 makes the headline the container's first child.
        container.addView(headline, 0);
    }
}
