package com.facebook.internal.instrument.crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for the Facebook SDK's CrashShieldHandler: an object that threw once is disabled from then on. */
public final class CrashShieldHandler {
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object owner) {
        return disabled.contains(owner);
    }

    public static void handleError(Object owner, Throwable error) {
        disabled.add(owner);
        Log.w("ErrorReporter", "disabled " + owner, error);
    }
}
