/*
 * Decides whether on-device event processing may be used and holds the purchase event names.
 * Processing is enabled only when event and data usage is not limited, FeatureFlags.isFlagSet() is
 * false and the remote processing service is available. Service availability is stored in the
 * static RemoteServiceWrapper.isServiceAvailable and shared by every caller. Any throwable is
 * reported to CrashShieldHandler and makes the answer false.
 */
package app.analytics;

import android.content.Context;

import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.Set;

import com.facebook.FacebookSdk;

import com.facebook.internal.FeatureFlags;

import util.BitmapScaler;

public final class PurchaseEventGuard {
    public static final Set purchaseEvents;

    public static final PurchaseEventGuard instance = new PurchaseEventGuard();

    static {
        // Exactly these three event names make up the purchase set.
        purchaseEvents = BitmapScaler.toSet(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});
    }

    public static final boolean isOnDeviceProcessingEnabled() {
        if (CrashShieldHandler.isObjectCrashing(PurchaseEventGuard.class)) {
            return false;
        }
        try {
            boolean enabled = false;
            if (!FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext()) && !FeatureFlags.isFlagSet()) {
                boolean serviceAvailable;
                if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper.class)) {
                    try {
                        // Detection result is computed once and cached.
                        if (RemoteServiceWrapper.isServiceAvailable == null) {
                            Context context = FacebookSdk.getApplicationContext();
                            // True when a verified service intent resolves for the application
                            // context.
                            RemoteServiceWrapper.isServiceAvailable = Boolean.valueOf(RemoteServiceWrapper.INSTANCE.getVerifiedServiceIntent(context) != null);
                        }
                        Boolean available = RemoteServiceWrapper.isServiceAvailable;
                        if (available != null) {
                            serviceAvailable = available.booleanValue();
                        } else {
                            serviceAvailable = false;
                        }
                    } catch (Throwable th) {
                        // If detection throws, the cached value stays null, so the next call tries
                        // again.
                        CrashShieldHandler.handleError(RemoteServiceWrapper.class, th);
                        serviceAvailable = false;
                    }
                } else {
                    serviceAvailable = false;
                }
                if (serviceAvailable) {
                    enabled = true;
                }
            }
            return enabled;
        } catch (Throwable th2) {
            CrashShieldHandler.handleError(PurchaseEventGuard.class, th2);
            return false;
        }
    }
}
