package com.google.android.gms.internal.ads;

/** Stand-in for Tink's ProtoKeySerialization (in GMA internals): i type URL, k key bytes, m output prefix number, n id requirement. */
public final class f31 implements h31 {
    public final String i;
    public final sl0 k;
    public final int m;
    public final Integer n;

    public f31(String typeUrl, sl0 value, int outputPrefixType, Integer idRequirement) {
        this.i = typeUrl;
        this.k = value;
        this.m = outputPrefixType;
        this.n = idRequirement;
    }
}
