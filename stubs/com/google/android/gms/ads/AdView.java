package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for AdMob's banner AdView (usable in layout XML): loadAd never fills a banner, so the view stays empty. */
public class AdView extends FrameLayout {
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request; AdMob's AdView starts loading a banner here.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
