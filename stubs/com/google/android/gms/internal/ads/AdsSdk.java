package com.google.android.gms.internal.ads;

/** Stand-in for the GMA-internal SDK singleton holding its logger. */
public final class AdsSdk {
    public static final AdsSdk instance = new AdsSdk();

    public final GmsLogger logger = new GmsLogger();
}
