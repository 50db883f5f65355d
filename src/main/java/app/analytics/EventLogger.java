package app.analytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.d81;
import com.google.android.gms.internal.ads.ej1;
import com.google.android.gms.internal.ads.f31;
import com.google.android.gms.internal.ads.f91;
import com.google.android.gms.internal.ads.h31;
import com.google.android.gms.internal.ads.k10;
import com.google.android.gms.internal.ads.kv;
import com.google.android.gms.internal.ads.l81;
import com.google.android.gms.internal.ads.m50;
import com.google.android.gms.internal.ads.n51;
import com.google.android.gms.internal.ads.o21;
import com.google.android.gms.internal.ads.q30;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.ads.sl0;
import com.google.android.gms.internal.ads.u11;
import com.google.android.gms.internal.ads.un;
import com.google.android.gms.internal.ads.v11;
import com.google.android.gms.internal.ads.w11;
import com.google.android.gms.internal.ads.y21;
import com.google.android.gms.internal.ads.yk;

import crypto.KeyParameters;

import enums.PrefixTypeUtil;

import errors.ErrorReporter;

import events.EventRecord;

import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import lists.ListUtils;

import org.json.JSONArray;

import com.bumptech.glide.load.engine.Resource;

import sdk.AppContext;

import settings.AppSettings;
import settings.ServerConfig;
import settings.SettingsStore;

import state.StateListener;

import text.Strings;

import validation.Validator;

public class EventLogger implements qq, q30, m50, o21, ej1, StateListener {
    public static final EventLogger main = new EventLogger();
    public static final EventLogger bundleBuilder = new EventLogger();
    public static final EventLogger customEventsLogger = new EventLogger();
    public static final EventLogger textTruncator = new EventLogger();
    public static final EventLogger dumpWriter = new EventLogger();
    public static final EventLogger nullLogger = new EventLogger();

    public static final boolean containsMatch(String[] strings, String event) {
        boolean matched;
        if (strings != null) {
            for (String str : strings) {
                matched = Strings.matches(event, str);
                if (matched) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final Bundle buildEventParams(int eventType, String appId, List events) {
        if (ErrorReporter.isDisabled(EventLogger.class)) {
            return null;
        }
        try {
            AdsInitListener.checkEventType(eventType, "eventType");
            Bundle bundle = new Bundle();
            bundle.putString("event", AdsInitListener.getEventName(eventType));
            bundle.putString("app_id", appId);
            if (2 == eventType) {
                JSONArray buildCustomEvents = main.buildCustomEvents(appId, events);
                if (buildCustomEvents.length() == 0) {
                    return null;
                }
                bundle.putString("custom_events", buildCustomEvents.toString());
            }
            return bundle;
        } catch (Throwable th) {
            ErrorReporter.handleError(EventLogger.class, th);
            return null;
        }
    }

    @Override
    public Object a(kv kvVar) {
        return ((yk) kvVar).h();
    }

    @Override
    public void c(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public KeyParameters f(h31 h31Var) throws GeneralSecurityException {
        y21 registry = w11.a;
        if (!((f31) h31Var).i.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
        }
        try {
            n51 keyProto = n51.z(((f31) h31Var).k, l81.b);
            if (keyProto.w() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            u11 variant = u11.d;
            int keySize = keyProto.A().i();
            if (keySize != 16 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                        Integer.valueOf(keySize)));
            }
            Integer valueOf = keySize;
            int prefixType = ((f31) h31Var).m;
            int fromNumber = PrefixTypeUtil.fromNumber(prefixType);
            // Index 3 keeps the default variant.
            if (fromNumber == 1) {
                variant = u11.b;
            } else if (fromNumber == 2 || fromNumber == 4) {
                variant = u11.c;
            } else if (fromNumber != 3) {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + AdsInitListener.prefixTypeName(prefixType));
            }
            if (valueOf == null) {
                throw new GeneralSecurityException("Key size is not set");
            }
            v11 parameters = new v11(valueOf, variant);
            un builder = new un(15);
            builder.j = parameters;
            builder.k = sl0.x(keyProto.A().d());
            builder.l = ((f31) h31Var).n;
            return builder.n();
        } catch (f91 e8) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }
    }

    public static String truncateText(int endIndex, CharSequence text) {
        String str;
        String collapsed;
        String singleLine;
        String cleaned;
        if (text == null || text.length() == 0) {
            return "";
        }
        collapsed = Strings.replace(text.toString(), " \n", " ");
        singleLine = Strings.replace(collapsed, "\n", " ");
        cleaned = Strings.replace(singleLine, "\"", "");
        if (cleaned.length() > endIndex) {
            String substring = cleaned.substring(0, Math.min(endIndex, cleaned.length()));
            d81.i(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            str = substring.concat("...");
        } else {
            str = cleaned;
        }
        return str;
    }

    public static void dumpViewTag(PrintWriter writer, View view) {
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            tag = null;
        }
        String str = (String) tag;
        if (str != null && str.length() != 0) {
            writer.print(" app:tag/");
            writer.print(truncateText(60, str));
        }
    }

    @Override
    public Bitmap b(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap d(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void e(Object resource) {
        ((Resource) resource).recycle();
    }

    public JSONArray buildCustomEvents(String appId, List appEvents) {
        if (ErrorReporter.isDisabled(this)) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray();
            ArrayList copyList = ListUtils.copyList((Collection) appEvents);
            Validator.validate(copyList);
            boolean settingsEnabled = false;
            if (!ErrorReporter.isDisabled(this)) {
                try {
                    AppSettings fetch = SettingsStore.fetch(appId, false);
                    if (fetch != null) {
                        settingsEnabled = fetch.enabled;
                    }
                } catch (Throwable th) {
                    ErrorReporter.handleError(this, th);
                }
            }
            Iterator it = copyList.iterator();
            while (it.hasNext()) {
                EventRecord eventRecord = (EventRecord) it.next();
                String str = eventRecord.filter;
                if (str == null || d81.b(eventRecord.getName(), str)) {
                    // Events needing permission are only added when the app settings allow it.
                    boolean requiresPermission = eventRecord.requiresPermission;
                    if (!requiresPermission || (requiresPermission && settingsEnabled)) {
                        jSONArray.put(eventRecord.json);
                    }
                } else {
                    eventRecord.toString();
                    HashSet unmatched = AppContext.unmatchedEvents;
                }
            }
            return jSONArray;
        } catch (Throwable th2) {
            ErrorReporter.handleError(this, th2);
            return null;
        }
    }

    @Override
    public void g(int oldState) {
    }

    @Override
    public void h() {
    }

    public synchronized ServerConfig getServerConfig() {
        AppSettings lookup = SettingsStore.lookup(AppContext.getSdkContext());
        ServerConfig serverConfig = lookup != null ? lookup.serverConfig : ServerConfig.DEFAULT.getDefaults();
        return serverConfig;
    }

    @Override
    public void z(boolean z6, Context context, k10 k10Var) {
    }

    public void throwIfInterrupted() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
    }
}
