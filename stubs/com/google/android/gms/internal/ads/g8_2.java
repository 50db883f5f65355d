package com.google.android.gms.internal.ads;

/** Stand-in for the GMA-internal signal source wrapping an f8_2 collector. */
public final class g8_2 {
    public final f8_2 collector;

    public g8_2(f8_2 collector) {
        this.collector = collector;
    }
}
