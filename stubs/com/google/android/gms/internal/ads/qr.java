package com.google.android.gms.internal.ads;

/** Stand-in for the GMA-internal URL pinger interface (pingUrl pings a URL, true when handled). */
public interface qr {
    boolean pingUrl(String url);
}
