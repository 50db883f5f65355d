package com.google.android.gms.internal.ads;

/** Stand-in for the GMA-internal service singleton (zzt) holding its UrlResolver. */
public final class Core {
    public static final Core instance = new Core();

    public final UrlResolver urlResolver = new UrlResolver();
}
