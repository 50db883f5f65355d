package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the GMA-internal signal collector: initialize initialises it once per app, the instance holds context and version. */
public final class f8_2 {
    public static Context appContext;
    public static boolean debug;

    public final Context context;
    public final String version;
    public final boolean flag;

    public f8_2(Context context, String version, boolean flag) {
        this.context = context;
        this.version = version;
        this.flag = flag;
    }

    public static synchronized void initialize(Context context, boolean debug) {
        if (appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            f8_2.debug = debug;
        }
    }
}
