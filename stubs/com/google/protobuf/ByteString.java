package com.google.protobuf;

/** Stand-in for protobuf's ByteString (shaded into GMA internals): copyFrom copies bytes in, size, toByteArray copies bytes out; also holds the key's SecretBytes. */
public final class ByteString {
    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(bytes.clone());
    }

    public int size() {
        return this.bytes.length;
    }

    public byte[] toByteArray() {
        return this.bytes.clone();
    }
}
