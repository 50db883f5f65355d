package com.facebook.appevents;

/** Stand-in for the Facebook SDK's FlushReason. */
public enum FlushReason {
    EXPLICIT
}
