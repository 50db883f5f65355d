package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesGcmSivParameters.Variant (in GMA internals): b TINK, c CRUNCHY, d NO_PREFIX. */
public final class u11 {
    public static final u11 b = new u11("TINK");
    public static final u11 c = new u11("CRUNCHY");
    public static final u11 d = new u11("NO_PREFIX");

    public final String name;

    private u11(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
