package reporting;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for the Facebook SDK's CrashShieldHandler as ImageDownloadTask calls it: an object that threw once is suppressed from then on. */
public final class ErrorReporter {
    private static final Set<Object> suppressed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private ErrorReporter() {
    }

    public static boolean isSuppressed(Object owner) {
        return suppressed.contains(owner);
    }

    public static void report(Object owner, Throwable error) {
        suppressed.add(owner);
        Log.w("ErrorReporter", "suppressed " + owner, error);
    }
}
