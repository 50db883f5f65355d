package app.analytics;

import android.content.Context;

import errors.ErrorReporter;

import java.util.Set;

import sdk.AppContext;

import settings.FeatureFlags;

import util.BitmapScaler;

public final class PurchaseEventGuard {
    public static final Set purchaseEvents;

    public static final PurchaseEventGuard instance = new PurchaseEventGuard();

    static {
        Set events;
        events = BitmapScaler.toSet(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});
        purchaseEvents = events;
    }

    public static final boolean shouldSuppress() {
        if (ErrorReporter.isDisabled(PurchaseEventGuard.class)) {
            return false;
        }
        try {
            boolean suppress = false;
            if (!AppContext.isEnabled(AppContext.getContext()) && !FeatureFlags.isFlagSet()) {
                Boolean cachedBefore = PurchaseDetector.cached;
                boolean detected;
                if (!ErrorReporter.isDisabled(PurchaseDetector.class)) {
                    try {
                        // Detection result is computed once and cached.
                        if (PurchaseDetector.cached == null) {
                            Context context = AppContext.getContext();
                            PurchaseDetector.cached = Boolean.valueOf(PurchaseDetector.resolver.resolve(context) != null);
                        }
                        Boolean bool = PurchaseDetector.cached;
                        if (bool != null) {
                            detected = bool.booleanValue();
                        } else {
                            detected = false;
                        }
                    } catch (Throwable th) {
                        ErrorReporter.handleError(PurchaseDetector.class, th);
                        detected = false;
                    }
                } else {
                    detected = false;
                }
                if (detected) {
                    suppress = true;
                }
            }
            return suppress;
        } catch (Throwable th2) {
            ErrorReporter.handleError(PurchaseEventGuard.class, th2);
            return false;
        }
    }
}
