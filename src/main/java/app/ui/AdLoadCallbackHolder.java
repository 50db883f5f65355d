package app.ui;

import aderrors.AdLoadError;
import adload.AdLoadCallbackBase;

public final class AdLoadCallbackHolder extends AdLoadCallbackBase {
    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        FullScreenAdView.adLoader = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        FullScreenAdView.adLoader = (q5.a_2) obj;
    }
}
