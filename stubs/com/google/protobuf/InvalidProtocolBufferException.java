package com.google.protobuf;

import java.io.IOException;

/** Stand-in for protobuf's InvalidProtocolBufferException (shaded into GMA internals). */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
