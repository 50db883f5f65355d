package com.google.crypto.tink.proto;

/** Stand-in for Tink's OutputPrefixType.forNumber: 1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY, anything else 0 (unrecognized). */
public final class OutputPrefixType {
    private OutputPrefixType() {
    }

    public static int forNumber(int number) {
        // Unknown numbers give 0 here; Tink's forNumber gives null.
        return number >= 1 && number <= 4 ? number : 0;
    }
}
