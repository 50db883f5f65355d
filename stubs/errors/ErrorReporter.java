package errors;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for the Facebook SDK's CrashShieldHandler (BackgroundTask, EventLogger, PurchaseEventGuard, ImageDownloadTask): an object that threw once is disabled from then on. */
public final class ErrorReporter {
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private ErrorReporter() {
    }

    public static boolean isDisabled(Object owner) {
        return disabled.contains(owner);
    }

    public static void handleError(Object owner, Throwable error) {
        disabled.add(owner);
        Log.w("ErrorReporter", "disabled " + owner, error);
    }

    public static void report(Object owner, Throwable error) {
        handleError(owner, error);
    }
}
