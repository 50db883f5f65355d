package c5;

/** Stand-in for datatransport's SynchronizationException: a database lock or open timed out. */
public final class SyncTimeoutException extends RuntimeException {
    public SyncTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
