package com.facebook.appevents;

import android.content.Context;

/** Stand-in for the Facebook SDK's InternalAppEventsLogger: loggerImpl is its AppEventsLoggerImpl. */
public final class InternalAppEventsLogger {
    public final AppEventsLoggerImpl loggerImpl;

    public InternalAppEventsLogger(Context context) {
        // Uses the package name where the SDK uses the Facebook app ID.
        this.loggerImpl = new AppEventsLoggerImpl(context, context.getPackageName());
    }
}
