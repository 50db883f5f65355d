package com.google.android.gms.internal.ads;

/** Stand-in for the GMA-internal URL type: the scheme a bare URL gets. */
public final class UrlType {
    public final String scheme;

    public UrlType(String scheme) {
        this.scheme = scheme;
    }
}
