package com.google.android.gms.internal.ads;

/** Stand-in for Tink's byte holders (ByteString / SecretBytes, in GMA internals): x copies bytes in, i size, d copies bytes out. */
public final class sl0 {
    private final byte[] bytes;

    private sl0(byte[] bytes) {
        this.bytes = bytes;
    }

    public static sl0 x(byte[] bytes) {
        return new sl0(bytes.clone());
    }

    public int i() {
        return this.bytes.length;
    }

    public byte[] d() {
        return this.bytes.clone();
    }
}
