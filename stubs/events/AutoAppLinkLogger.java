package events;

import android.content.Context;

/** Stand-in for the Facebook SDK's InternalAppEventsLogger used for auto app links: logger is its AppEventsLogger. */
public final class AutoAppLinkLogger {
    public final AppEventsLogger logger;

    public AutoAppLinkLogger(Context context) {
        this.logger = new AppEventsLogger(context, context.getPackageName());
    }
}
