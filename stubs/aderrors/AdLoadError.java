package aderrors;

/** Stand-in for AdMob's LoadAdError (also spelled g5.k_2 / ads.AdLoadError in the decompiled code). */
public final class AdLoadError extends g5.a_2 {
    public AdLoadError(int code, String message) {
        super(code, message);
    }

    /** The error every load of the stand-in ends in (AdMob's ERROR_CODE_NO_FILL). */
    public static AdLoadError noFill() {
        return new AdLoadError(3, "No fill.");
    }
}
