package app.ui;

import com.dalladex.carsapp.ShareImage;

/** ShareImage's interstitial was dismissed: drop the spent ad and preload the next one. */
public final class ShareImageAdDismissHandler {
    public ShareImageAdDismissHandler(ShareImage activity) {
        // The spent ad is cleared before the new FullScreenAdView is built.
        FullScreenAdView.interstitialAd = null;
        new FullScreenAdView(activity);
    }
}
