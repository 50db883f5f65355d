package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesGcmSivProtoSerialization holder (in GMA internals): a is its parser registry. */
public final class w11 {
    public static final y21 a = new y21();
}
