package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the GMA-internal ping logger: log records a ping of a URL for a named caller. */
public final class GmsLogger {
    public static final LogLevel instance = new LogLevel(Log.INFO);

    public static void log(Context context, String name, String url) {
        Log.println(instance.priority, "Ads", context.getPackageName() + " " + name + " pinged " + url);
    }
}
