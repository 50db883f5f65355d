package y1;

import base.NativeAdLoadedListener;

/** EraseImage's spelling of the app's native-ad-loaded lambda (case 9). */
public final class AdLoadListener extends NativeAdLoadedListener {
    public AdLoadListener(int mode, Object target) {
        super(mode, target);
    }
}
