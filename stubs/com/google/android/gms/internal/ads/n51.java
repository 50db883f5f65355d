package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesGcmSivKey proto (in GMA internals): z parses it, w version, A key value. */
public final class n51 {
    private final int version;
    private final sl0 keyValue;

    private n51(int version, sl0 keyValue) {
        this.version = version;
        this.keyValue = keyValue;
    }

    /** Reads field 1 (version, varint) and field 3 (key_value, bytes); other fields are skipped. */
    public static n51 z(sl0 value, l81 registry) throws f91 {
        byte[] data = value.d();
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
                    throw new f91("Truncated message");
                }
                if ((tag >>> 3) == 3) {
                    key = java.util.Arrays.copyOfRange(data, pos[0], pos[0] + length);
                }
                pos[0] += length;
            } else {
                throw new f91("Unsupported wire type " + wireType);
            }
        }
        return new n51(version, sl0.x(key));
    }

    private static long readVarint(byte[] data, int[] pos) throws f91 {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new f91("Truncated varint");
            }
            byte b = data[pos[0]++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new f91("Malformed varint");
    }

    public int w() {
        return this.version;
    }

    public sl0 A() {
        return this.keyValue;
    }
}
