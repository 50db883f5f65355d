package com.google.crypto.tink.internal;

import com.google.protobuf.ByteString;

/** Stand-in for Tink's ProtoKeySerialization (shaded into GMA internals): typeUrl, value, outputPrefixType (a number), idRequirement. */
public final class ProtoKeySerialization implements Serialization {
    public final String typeUrl;
    public final ByteString value;
    public final int outputPrefixType;
    public final Integer idRequirement;

    public ProtoKeySerialization(String typeUrl, ByteString value, int outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
