/*
 * Dispatches on the integer type fixed at construction to one of several unrelated background
 * jobs, run when an executor invokes call. Type 0 probes a billing service for the highest
 * subscription and in-app API levels, stores the results and connection state on the shared
 * BillingClient, and reports success or failure. Types 1 and 2 go through initialize, which either
 * flushes a session tracker or restores cached login state and starts SDK event logging. Type 3
 * returns a Base64 JPEG of a weakly held view, types 5 and 6 return a resolved URL and a signal
 * object, and any other type reads view signals. Each job casts target to the type its case
 * expects, so a mismatched pair fails with ClassCastException.
 */
package app.billing;

import com.facebook.InitializeCallbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.a0_2;
import app.ui.EraseDelayedTask;

import com.bumptech.glide.f_2;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.f8_2;
import com.google.android.gms.internal.ads.g8_2;
import com.google.android.gms.internal.ads.ok;

import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.z_2;

import com.google.android.gms.internal.ads.Core;
import com.google.android.gms.internal.ads.SignalRequest;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.InternalAppEventsLogger;

import com.facebook.internal.Utility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.ProfileManager;
import com.facebook.UserSettingsManager;

import com.facebook.appevents.internal.SessionTracker;

import com.google.android.gms.internal.ads.SignalSource;

import com.google.android.gms.internal.ads.UrlResolver;
import com.google.android.gms.internal.ads.UrlType;

/** Runs one of several background jobs, chosen by {@code type}, on the object in {@code target}. */
public final class BackgroundTask implements Callable {
    /**
     * Selects the job; values with no case of their own, such as 4, fall to the view-signal branch
     * in call, and any value other than 1 that reaches initialize runs the SDK startup path.
     */
    public final int type;
    /**
     * Input for the chosen job; its runtime type must match what that case casts it to, for
     * example BillingSetup for type 0 or a WeakReference to a View for type 3.
     */
    public final Object target;

    public BackgroundTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Holds the view only weakly so a queued snapshot does not keep a detached view alive; call
     * then returns an empty string if the view was collected.
     */
    public BackgroundTask(View view) {
        this.type = 3;
        this.target = new WeakReference<>(view);
    }

    @Override
    public final Object call() throws IOException {
        // Cases 0, 1 and 2 break out to the final null return; only the other cases return a
        // value.
        switch (this.type) {
            case 0:
                // Probes the billing service for the highest supported API levels.
                String str = null;
                BillingSetup billingSetup = (BillingSetup) this.target;
                synchronized (billingSetup.lock) {
                    str = null;
                }
                // With no account name the Bundle stays null and each probe below goes through the
                // parcel path; a non-empty name would route probes through the Bundle overload
                // instead.
                Bundle bundle = TextUtils.isEmpty(str) ? null : new Bundle();
                if (bundle != null) {
                    bundle.putString("accountName", str);
                }
                // Starts nonzero so that an exception before any probe completes still ends in the
                // failure branch below.
                int queryResult = 3;
                int responseCode;
                try {
                    String packageName = billingSetup.client.context.getPackageName();
                    int i = 20;
                    // The body runs once in effect: every path through it ends in break, and
                    // continue only re-enters to retry the subscription probe one level lower.
                    while (true) {
                        // Probes subscription support from level 20 downward and stops at the
                        // first level that answers 0; if none from 20 to 3 does, i becomes 0.
                        // Example: nonzero replies at 20 and 19 and a 0 at 18 leave i at 18 and
                        // mark subscriptions supported.
                        if (i >= 3) {
                            if (bundle == null) {
                                z_2 billingService = (z_2) billingSetup.client.service;
                                Parcel obtainParcel = billingService.V();
                                // The parcel carries the level, the package name and the product
                                // kind, in that order.
                                obtainParcel.writeInt(i);
                                obtainParcel.writeString(packageName);
                                obtainParcel.writeString("subs");
                                Parcel transact = billingService.W(obtainParcel, 1);
                                queryResult = transact.readInt();
                                transact.recycle();
                            } else {
                                z_2 billingService2 = (z_2) billingSetup.client.service;
                                queryResult = billingService2.z(i, packageName, "subs", bundle);
                            }
                            if (queryResult != 0) {
                                i--;
                                continue;
                            }
                            p_2.d("BillingClient", new StringBuilder(38).append("highestLevelSupportedForSubs: ").append(i).toString());
                        } else {
                            i = 0;
                        }
                        // Any level of 3 or more counts as supporting subscriptions; responseCode
                        // 9 records the unsupported case for the failure report.
                        boolean z = i >= 3;
                        billingSetup.client.subscriptionsSupported = z;
                        if (z) {
                            responseCode = 1;
                        } else {
                            responseCode = 9;
                            p_2.d("BillingClient", "In-app billing API does not support subscription on this device.");
                        }
                        // Repeats the descent for in-app purchases; the first level returning 0 is
                        // stored, and if none does, highestInAppLevel keeps whatever value it
                        // already held.
                        int i3 = 20;
                        while (i3 >= 3) {
                            if (bundle == null) {
                                z_2 billingService3 = (z_2) billingSetup.client.service;
                                Parcel obtainParcel2 = billingService3.V();
                                obtainParcel2.writeInt(i3);
                                obtainParcel2.writeString(packageName);
                                obtainParcel2.writeString("inapp");
                                Parcel transact2 = billingService3.W(obtainParcel2, 1);
                                queryResult = transact2.readInt();
                                transact2.recycle();
                            } else {
                                z_2 billingService4 = (z_2) billingSetup.client.service;
                                queryResult = billingService4.z(i3, packageName, "inapp", bundle);
                            }
                            if (queryResult == 0) {
                                billingSetup.client.highestInAppLevel = i3;
                                p_2.d("BillingClient", new StringBuilder(47).append("mHighestLevelSupportedForInApp: ").append(i3).toString());
                                break;
                            }
                            i3--;
                        }
                        BillingClient billingClient = billingSetup.client;
                        // Each flag is true when the in-app level reaches its threshold. Example:
                        // a level of 17 sets supportsV17, V16, V15, V14, V9 and V6 and clears V20
                        // and V19.
                        int i4 = billingClient.highestInAppLevel;
                        billingClient.supportsV20 = i4 >= 20;
                        billingClient.supportsV19 = i4 >= 19;
                        billingClient.supportsV17 = i4 >= 17;
                        billingClient.supportsV16 = i4 >= 16;
                        billingClient.supportsV15 = i4 >= 15;
                        billingClient.supportsV14 = i4 >= 14;
                        billingClient.supportsV9 = i4 >= 9;
                        billingClient.supportsV6 = i4 >= 6;
                        // A level below 3 overrides the response code with 36, even if
                        // subscriptions were found.
                        if (i4 < 3) {
                            p_2.e("BillingClient", "In-app billing API version 3 is not supported on this device.");
                            responseCode = 36;
                        }
                        // Only the last in-app probe decides the outcome: 0 moves the client to
                        // state 2, while anything else resets it to state 0 and clears the service
                        // reference.
                        if (queryResult == 0) {
                            billingSetup.client.state = 2;
                            break;
                        } else {
                            billingSetup.client.state = 0;
                            billingSetup.client.service = null;
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Any failure during probing resets the same state and uses response code 42;
                    // queryResult keeps its last value, so the failure branch runs unless a probe
                    // had already returned 0.
                    p_2.f("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                    billingSetup.client.state = 0;
                    billingSetup.client.service = null;
                    responseCode = 42;
                }
                BillingClient billingClient2 = billingSetup.client;
                // The failure report passes responseCode and 6 with FAILED_UPDATE to the
                // dispatcher, then the same update goes to notifyResult; success passes 6 and
                // SUCCESS_UPDATE the same way.
                if (queryResult != 0) {
                    a0_2 dispatcher = billingClient2.dispatcher;
                    PurchaseUpdate failedUpdate = BillingResults.FAILED_UPDATE;
                    dispatcher.J(f_2.C(responseCode, 6, failedUpdate));
                    billingSetup.notifyResult(failedUpdate);
                    break;
                }
                billingClient2.dispatcher.K(f_2.D(6));
                billingSetup.notifyResult(BillingResults.SUCCESS_UPDATE);
                break;
            case 1:
                // Types 1 and 2 run their work through initialize, which switches on type again.
                initialize();
                break;
            case 2:
                initialize();
                break;
            case 3:
                // Captures a small JPEG snapshot of the view, Base64-encoded.
                String snapshot;
                View view = (View) ((WeakReference) this.target).get();
                // A missing or zero-sized view yields an empty string instead of an empty bitmap.
                if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                    snapshot = "";
                } else {
                    // RGB_565 uses 2 bytes per pixel with no alpha, so a 100 by 50 view needs
                    // 10,000 bytes before compression.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    view.draw(new Canvas(bitmap));
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // Quality 10 of 100 keeps the encoded image small at the cost of detail;
                    // NO_WRAP keeps the Base64 text on one line.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, outputStream);
                    snapshot = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
                }
                return snapshot;
            case 5:
                Uri uri = (Uri) this.target;
                UrlType defaultType = UrlResolver.defaultType;
                UrlResolver urlResolver = Core.instance.urlResolver;
                return UrlResolver.resolve(uri);
            case 6:
                SignalRequest signalRequest = (SignalRequest) this.target;
                // Builds the returned g8_2 from the request's context and configured version name,
                // after calling f8_2.initialize on the same context.
                String versionName = signalRequest.config.versionName;
                Context context = signalRequest.context;
                f8_2.initialize(context, false);
                return new g8_2(new f8_2(context, versionName, false));
            default:
                // Every type without its own case, including 4, lands here and needs a
                // SignalSource target.
                return ((SignalSource) this.target).getViewSignals();
        }
        return null;
    }

    /**
     * Holds the work for types 1 and 2; call reaches it only for those types, and here type 1
     * selects the session branch while every other value takes the SDK startup branch.
     */
    public final void initialize() throws IOException {
        switch (this.type) {
            case 1:
                // Locking on the tracker serializes this work with other code locking the same
                // object, so flush, the readiness check and the reset happen as one step.
                synchronized (this.target) {
                    // Nothing happens without an active session id; after a flush, the tracker is
                    // reset and its count zeroed only if isReady reports true.
                    if (((SessionTracker) this.target).sessionId != null) {
                        ((SessionTracker) this.target).flush();
                        if (((SessionTracker) this.target).isReady()) {
                            ((SessionTracker) this.target).reset();
                            ((SessionTracker) this.target).count = 0;
                        }
                    }
                }
                return;
            default:
                // Restores the cached session state and starts the SDK's startup logging.
                AccessToken currentAccessToken;
                AccessTokenManager accessTokenManager = AccessTokenManager.Companion.getInstance();
                SharedPreferences preferences = accessTokenManager.accessTokenCache.sharedPreferences;
                // The token is restored only when the cached entry exists and parses as JSON; a
                // missing key, a null string or a JSONException all leave the current token
                // untouched.
                if (preferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    String cachedTokenJson = preferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (cachedTokenJson != null) {
                        try {
                            JSONObject tokenJson = new JSONObject(cachedTokenJson);
                            Date epoch = AccessToken.epoch;
                            currentAccessToken = f_2.k(tokenJson);
                        } catch (JSONException e) {
                            currentAccessToken = null;
                        }
                    } else {
                        currentAccessToken = null;
                    }
                } else {
                    HashSet loggingBehaviors = FacebookSdk.loggingBehaviors;
                    currentAccessToken = null;
                }
                if (currentAccessToken != null) {
                    accessTokenManager.setCurrentAccessToken(currentAccessToken, false);
                }
                // The profile cache follows the same rule: unparseable or absent JSON leaves the
                // current profile as it was.
                ProfileManager profileManager = ProfileManager.instance.getInstance();
                String cachedProfileJson = profileManager.profileCache.sharedPreferences.getString("com.facebook.ProfileManager.CachedProfile", null);
                Profile profile = null;
                if (cachedProfileJson != null) {
                    try {
                        profile = new Profile(new JSONObject(cachedProfileJson));
                    } catch (JSONException e) {
                        profile = null;
                    }
                }
                if (profile != null) {
                    profileManager.setCurrentProfile(profile, false);
                }
                Date epoch = AccessToken.epoch;
                if (f_2.s()) {
                    Parcelable.Creator<Profile> creator = Profile.CREATOR;
                    ProfileManager.Companion singleton = ProfileManager.instance;
                    // When no profile is loaded and f_2.l returns a token, the profile is fetched
                    // asynchronously by the token's user id if f_2.s still holds, and otherwise
                    // cleared with a null profile.
                    if (singleton.getInstance().currentProfile == null) {
                        currentAccessToken = f_2.l();
                        if (currentAccessToken != null) {
                            if (f_2.s()) {
                                Utility.fetchProfileAsync(new ok(), currentAccessToken.userId);
                            } else {
                                singleton.getInstance().setCurrentProfile(null, true);
                            }
                        }
                    }
                }
                // Called only after the cached token and profile are restored, with this task's
                // target as its argument.
                InitializeCallbacks.onInitialized(this.target);
                AppEventsLogger.Companion loggerCompanion = AppEventsLogger.Companion;
                Context applicationContext = FacebookSdk.getApplicationContext();
                String sdkVersion = FacebookSdk.sdkVersion;
                Intrinsics.checkNotNullParameter(applicationContext, "context");
                ScheduledThreadPoolExecutor backgroundExecutor = AppEventsLoggerImpl.backgroundExecutor;
                // Startup events are queued only when auto-logging is enabled; a null analytics
                // executor then fails with IllegalStateException rather than dropping the task.
                if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                    AppEventsLoggerImpl appEventsLogger = new AppEventsLoggerImpl(applicationContext, sdkVersion);
                    ScheduledThreadPoolExecutor executor = AppEventsLoggerImpl.getAnalyticsExecutor();
                    if (executor == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    executor.execute(new EraseDelayedTask(applicationContext, appEventsLogger, 28));
                }
                // Skipped entirely while CrashShieldHandler flags UserSettingsManager; other
                // errors inside are reported to it rather than propagated, and a missing package
                // entry is ignored.
                if (!CrashShieldHandler.isObjectCrashing(UserSettingsManager.class)) {
                    try {
                        Context context = FacebookSdk.getApplicationContext();
                        ApplicationInfo applicationInfo = context.getPackageManager()
                                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                        // The meta-data flag defaults to false, so absent meta-data or an absent
                        // key logs nothing.
                        if ((applicationInfo != null ? applicationInfo.metaData : null) != null
                                && applicationInfo.metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            InternalAppEventsLogger autoAppLinkLogger = new InternalAppEventsLogger(context);
                            Bundle bundle = new Bundle();
                            // A missing scheme adds a warning to the event bundle and the system
                            // log, but the event is still logged when auto-logging is on.
                            if (!Utility.isAutoAppLinkSetup()) {
                                bundle.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                Log.w("q3.m0", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                            }
                            if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                                autoAppLinkLogger.loggerImpl.logEvent(bundle, "fb_auto_applink");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    } catch (Throwable th) {
                        CrashShieldHandler.handleError(UserSettingsManager.class, th);
                    }
                }
                AppEventsLogger.Companion loggerCompanion2 = AppEventsLogger.Companion;
                Context loggerContext = FacebookSdk.getApplicationContext().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(loggerContext, "getApplicationContext().applicationContext");
                AppEventsLoggerImpl logger = new AppEventsLogger(loggerContext).loggerImpl;
                // The pending event queue is flushed last with reason EXPLICIT, guarded by the
                // same crash-shield check on the logger object.
                if (!CrashShieldHandler.isObjectCrashing(logger)) {
                    try {
                        AppEventQueue.flush(FlushReason.EXPLICIT);
                    } catch (Throwable th2) {
                        CrashShieldHandler.handleError(logger, th2);
                    }
                }
                return;
        }
    }
}
