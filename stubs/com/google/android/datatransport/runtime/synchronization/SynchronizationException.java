package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for datatransport's SynchronizationException: a database lock or open timed out. */
public final class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
