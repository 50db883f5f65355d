package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Stand-in for Play Billing's internal logger (zzb): d = debug, e = warning, f = warning with a throwable. */
public final class p_2 {
    private p_2() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
