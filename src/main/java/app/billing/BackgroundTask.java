package app.billing;

import analytics.AnalyticsLogger;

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

import com.google.android.gms.internal.ads.d81;
import com.google.android.gms.internal.ads.f8_2;
import com.google.android.gms.internal.ads.g8_2;
import com.google.android.gms.internal.ads.ok;

import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.z_2;

import core.Core;
import core.SignalRequest;

import errors.ErrorReporter;

import events.AppEventsLogger;
import events.AutoAppLinkLogger;
import events.FlushReason;
import events.FlushScheduler;
import events.LoggerFactory;
import events.LoggerFactoryCompanion;

import listeners.BackupRewardedLoadListener;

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
import sdk.AccessTokenManager;
import sdk.FacebookSdk;
import sdk.GalleryFragment;
import sdk.Profile;
import sdk.ProfileManager;

import session.SessionTracker;

import signals.SignalSource;

import urls.UrlResolver;
import urls.UrlType;


/** Runs one of several background jobs, chosen by {@code type}, on the object in {@code target}. */
public final class BackgroundTask implements Callable {
    public final int type;
    public final Object target;

    public BackgroundTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public BackgroundTask(View view) {
        this.type = 3;
        this.target = new WeakReference<>(view);
    }

    @Override
    public final Object call() throws IOException {
        switch (this.type) {
            case 0:
                // Probes the billing service for the highest supported API levels.
                String str = null;
                BillingSetup billingSetup = (BillingSetup) this.target;
                synchronized (billingSetup.lock) {
                    str = null;
                }
                Bundle bundle = TextUtils.isEmpty(str) ? null : new Bundle();
                if (bundle != null) {
                    bundle.putString("accountName", str);
                }
                int queryResult = 3;
                int responseCode;
                try {
                    String packageName = billingSetup.client.context.getPackageName();
                    int i = 20;
                    while (true) {
                        if (i >= 3) {
                            if (bundle == null) {
                                z_2 billingService = (z_2) billingSetup.client.service;
                                Parcel obtainParcel = billingService.V();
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
                        boolean z = i >= 3;
                        billingSetup.client.subscriptionsSupported = z;
                        if (z) {
                            responseCode = 1;
                        } else {
                            responseCode = 9;
                            p_2.d("BillingClient", "In-app billing API does not support subscription on this device.");
                        }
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
                        int i4 = billingClient.highestInAppLevel;
                        billingClient.supportsV20 = i4 >= 20;
                        billingClient.supportsV19 = i4 >= 19;
                        billingClient.supportsV17 = i4 >= 17;
                        billingClient.supportsV16 = i4 >= 16;
                        billingClient.supportsV15 = i4 >= 15;
                        billingClient.supportsV14 = i4 >= 14;
                        billingClient.supportsV9 = i4 >= 9;
                        billingClient.supportsV6 = i4 >= 6;
                        if (i4 < 3) {
                            p_2.e("BillingClient", "In-app billing API version 3 is not supported on this device.");
                            responseCode = 36;
                        }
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
                    p_2.f("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                    billingSetup.client.state = 0;
                    billingSetup.client.service = null;
                    responseCode = 42;
                }
                BillingClient billingClient2 = billingSetup.client;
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
                initialize();
                break;
            case 2:
                initialize();
                break;
            case 3:
                // Captures a small JPEG snapshot of the view, Base64-encoded.
                String str2;
                View view = (View) ((WeakReference) this.target).get();
                if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                    str2 = "";
                } else {
                    Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    view.draw(new Canvas(createBitmap));
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    createBitmap.compress(Bitmap.CompressFormat.JPEG, 10, outputStream);
                    str2 = Base64.encodeToString(outputStream.toByteArray(), 2);
                }
                return str2;
            case 5:
                Uri uri = (Uri) this.target;
                UrlType defaultType = UrlResolver.defaultType;
                UrlResolver urlResolver = Core.instance.urlResolver;
                return UrlResolver.resolve(uri);
            case 6:
                SignalRequest signalRequest = (SignalRequest) this.target;
                String str3 = signalRequest.config.versionName;
                Context context = signalRequest.context;
                f8_2.t(context, false);
                return new g8_2(new f8_2(context, str3, false));
            default:
                return ((SignalSource) this.target).getViewSignals();
        }
        return null;
    }

    public final void initialize() throws IOException {
        switch (this.type) {
            case 1:
                synchronized (this.target) {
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
                AccessTokenManager accessTokenManager = AccessTokenManager.companion.getInstance();
                SharedPreferences preferences = accessTokenManager.cache.preferences;
                if (preferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    String string = preferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (string != null) {
                        try {
                            JSONObject jSONObject = new JSONObject(string);
                            Date epoch = AccessToken.epoch;
                            currentAccessToken = f_2.k(jSONObject);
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
                    accessTokenManager.setToken(currentAccessToken, false);
                }
                ProfileManager profileManager = ProfileManager.instance.getInstance();
                String string2 = profileManager.cache.preferences.getString("com.facebook.ProfileManager.CachedProfile", null);
                Profile profile = null;
                if (string2 != null) {
                    try {
                        profile = new Profile(new JSONObject(string2));
                    } catch (JSONException e2) {
                        profile = null;
                    }
                }
                if (profile != null) {
                    profileManager.setProfile(profile, false);
                }
                Date epoch = AccessToken.epoch;
                if (f_2.s()) {
                    Parcelable.Creator<Profile> creator = Profile.CREATOR;
                    ProfileManager.Companion singleton = ProfileManager.instance;
                    if (singleton.getInstance().currentProfile == null) {
                        currentAccessToken = f_2.l();
                        if (currentAccessToken != null) {
                            if (f_2.s()) {
                                BackupRewardedLoadListener.schedule(new ok(), currentAccessToken.userId);
                            } else {
                                singleton.getInstance().setProfile(null, true);
                            }
                        }
                    }
                }
                AnalyticsLogger.logActivity(this.target);
                LoggerFactoryCompanion loggerCompanion = LoggerFactory.instance;
                Context applicationContext = FacebookSdk.getApplicationContext();
                String sdkVersion = FacebookSdk.sdkVersion;
                d81.j(applicationContext, "context");
                ScheduledThreadPoolExecutor backgroundExecutor = AppEventsLogger.backgroundExecutor;
                if (GalleryFragment.isEnabled()) {
                    AppEventsLogger appEventsLogger = new AppEventsLogger(applicationContext, sdkVersion);
                    ScheduledThreadPoolExecutor executor = AppEventsLogger.getExecutor();
                    if (executor == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    executor.execute(new EraseDelayedTask(applicationContext, appEventsLogger, 28));
                }
                if (!ErrorReporter.isDisabled(GalleryFragment.class)) {
                    try {
                        Context applicationContext2 = FacebookSdk.getApplicationContext();
                        ApplicationInfo applicationInfo = applicationContext2.getPackageManager()
                                .getApplicationInfo(applicationContext2.getPackageName(), 128);
                        if ((applicationInfo != null ? applicationInfo.metaData : null) != null
                                && applicationInfo.metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            AutoAppLinkLogger autoAppLinkLogger = new AutoAppLinkLogger(applicationContext2);
                            Bundle bundle = new Bundle();
                            if (!BackupRewardedLoadListener.isUrlSchemeSet()) {
                                bundle.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                Log.w("q3.m0", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                            }
                            if (GalleryFragment.isEnabled()) {
                                autoAppLinkLogger.logger.logEvent(bundle, "fb_auto_applink");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e3) {
                    } catch (Throwable th) {
                        ErrorReporter.report(GalleryFragment.class, th);
                    }
                }
                LoggerFactoryCompanion loggerCompanion2 = LoggerFactory.instance;
                Context applicationContext3 = FacebookSdk.getApplicationContext().getApplicationContext();
                d81.i(applicationContext3, "getApplicationContext().applicationContext");
                AppEventsLogger logger = new LoggerFactory(applicationContext3).logger;
                if (!ErrorReporter.isDisabled(logger)) {
                    try {
                        FlushScheduler.schedule(FlushReason.EXPLICIT);
                    } catch (Throwable th2) {
                        ErrorReporter.report(logger, th2);
                    }
                }
                return;
        }
    }
}
