package events;

import android.content.Context;

/** Stand-in for the Facebook SDK's InternalAppEventsLogger: logger is its AppEventsLogger; instance is its companion. */
public final class LoggerFactory {
    public static final LoggerFactoryCompanion instance = new LoggerFactoryCompanion();

    public final AppEventsLogger logger;

    public LoggerFactory(Context context) {
        this.logger = new AppEventsLogger(context, context.getPackageName());
    }
}
