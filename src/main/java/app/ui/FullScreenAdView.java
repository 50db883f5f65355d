/*
 * Loads an interstitial ad as soon as the view is constructed, using the ad unit id from the
 * full_screen_ad string resource and an empty request, with AdLoadCallbackHolder receiving the
 * result; this constructor does not assign the static interstitialAd field.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dalladex.carsapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class FullScreenAdView extends View {
    public static InterstitialAd interstitialAd;

    public FullScreenAdView(Context context) {
        super(context);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        String adUnitId = getResources().getString(R.string.full_screen_ad);
        InterstitialAd.load(getContext(), adUnitId, request, new AdLoadCallbackHolder());
    }
}
