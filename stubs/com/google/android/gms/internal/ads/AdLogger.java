package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for AdMob's internal client logger. */
public final class AdLogger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logRemoteError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
