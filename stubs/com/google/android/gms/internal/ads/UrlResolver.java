package com.google.android.gms.internal.ads;

import android.net.Uri;

/** Stand-in for the GMA-internal click-URL resolver: gives a URI without a scheme the default (https) scheme. */
public final class UrlResolver {
    public static final UrlType defaultType = new UrlType("https");

    public static String resolve(Uri uri) {
        if (uri.getScheme() == null) {
            return defaultType.scheme + "://" + uri;
        }
        return uri.toString();
    }
}
