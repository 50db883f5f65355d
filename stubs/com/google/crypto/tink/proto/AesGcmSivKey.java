/*
 * Parses the key proto's version and key bytes with a hand-written decoder that ignores the
 * registry argument and throws on any field whose wire type is not varint or length-delimited,
 * unlike protobuf, which skips unknown fields of the other valid wire types.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stand-in for Tink's AesGcmSivKey proto (shaded into GMA internals): parseFrom parses it; getVersion, getKeyValue. */
public final class AesGcmSivKey {
    private final int version;
    private final ByteString keyValue;

    private AesGcmSivKey(int version, ByteString keyValue) {
        this.version = version;
        this.keyValue = keyValue;
    }

    /** Reads field 1 (version, varint) and field 3 (key_value, bytes); other fields are skipped. */
    public static AesGcmSivKey parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        byte[] data = value.toByteArray();
        int[] pos = {0};
        int version = 0;
        byte[] key = new byte[0];
        while (pos[0] < data.length) {
            long tag = readVarint(data, pos);
            int wireType = (int) (tag & 7);
            if (wireType == 0) {
                long number = readVarint(data, pos);
                if ((tag >>> 3) == 1) {
                    version = (int) number;
                }
            } else if (wireType == 2) {
                int length = (int) readVarint(data, pos);
                if (length < 0 || pos[0] + length > data.length) {
                    throw new InvalidProtocolBufferException("Truncated message");
                }
                if ((tag >>> 3) == 3) {
                    key = java.util.Arrays.copyOfRange(data, pos[0], pos[0] + length);
                }
                pos[0] += length;
            } else {
                throw new InvalidProtocolBufferException("Unsupported wire type " + wireType);
            }
        }
        return new AesGcmSivKey(version, ByteString.copyFrom(key));
    }

    private static long readVarint(byte[] data, int[] pos) throws InvalidProtocolBufferException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new InvalidProtocolBufferException("Truncated varint");
            }
            byte b = data[pos[0]++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("Malformed varint");
    }

    public int getVersion() {
        return this.version;
    }

    public ByteString getKeyValue() {
        return this.keyValue;
    }
}
