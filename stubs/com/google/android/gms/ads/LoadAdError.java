package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error every load of the stand-in ends in (AdMob's ERROR_CODE_NO_FILL). */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
