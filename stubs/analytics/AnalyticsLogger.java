package analytics;

/** Stand-in for the Facebook SDK's InitializeCallback hand-off: runs the callback passed to sdkInitialize. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logActivity(Object callback) {
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
