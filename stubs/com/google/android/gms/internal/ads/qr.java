package com.google.android.gms.internal.ads;

/** Stand-in for the GMA-internal URL pinger interface (g pings a URL, true when handled). */
public interface qr {
    boolean g(String url);
}
