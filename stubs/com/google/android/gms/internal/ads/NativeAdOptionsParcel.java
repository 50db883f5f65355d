package com.google.android.gms.internal.ads;

/** Stand-in for AdMob's internal NativeAdOptions parcel (version, ..., AdChoices placement, ...). */
public final class NativeAdOptionsParcel {
    public final int version;
    public final int adChoicesPlacement;

    /**
     * Drops all but version and AdChoices placement; AdMob's parcel keeps every option.
     */
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed) {
        this.version = version;
        this.adChoicesPlacement = adChoicesPlacement;
    }
}
