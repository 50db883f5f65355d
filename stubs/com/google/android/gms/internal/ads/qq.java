package com.google.android.gms.internal.ads;

/** Stand-in for a GMA-internal value getter interface (getValue reads the value out of a kv holder). */
public interface qq {
    Object getValue(kv holder);
}
