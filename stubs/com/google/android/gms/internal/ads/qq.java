package com.google.android.gms.internal.ads;

/** Stand-in for a GMA-internal value getter interface (a reads the value out of a kv holder). */
public interface qq {
    Object a(kv holder);
}
