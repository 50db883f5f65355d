package com.google.android.gms.internal.ads;

/** Stand-in for the GMA-internal log level holder GmsLogger.instance refers to. */
public final class LogLevel {
    public final int priority;

    public LogLevel(int priority) {
        this.priority = priority;
    }
}
