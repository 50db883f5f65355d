package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Stand-in for protobuf's InvalidProtocolBufferException (in GMA internals). */
public class f91 extends IOException {
    public f91(String message) {
        super(message);
    }
}
