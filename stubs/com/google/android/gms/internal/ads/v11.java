package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesGcmSivParameters (in GMA internals): key size in bytes and variant. */
public final class v11 {
    public final int keySize;
    public final u11 variant;

    public v11(Integer keySize, u11 variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
