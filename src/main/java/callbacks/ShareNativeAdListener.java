package callbacks;

import base.NativeAdLoadedListener;

/** ShareImage's spelling of the app's native-ad-loaded lambda (case 10). */
public final class ShareNativeAdListener extends NativeAdLoadedListener {
    public ShareNativeAdListener(int mode, Object target) {
        super(mode, target);
    }
}
