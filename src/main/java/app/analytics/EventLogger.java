/*
 * Builds analytics event parameter bundles from app events and filters those events using
 * deactivation rules, checksums and fetched app settings. Each step runs behind
 * CrashShieldHandler, so a failure returns null instead of throwing. The same class also serves
 * several interfaces. It is a bitmap pool that keeps nothing, a Tink parser that turns a proto key
 * serialization into an AesGcmSivKey, and a state listener whose callbacks do nothing. Small
 * helpers cover regex-list matching, text truncation for view-tag dumps, error-classification
 * lookup and an interruption check. The class holds no instance state, and all settings come from
 * FetchedAppSettingsManager.
 */
package app.analytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.internal.Serialization;
import com.google.android.gms.internal.ads.k10;
import com.google.android.gms.internal.ads.kv;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.android.gms.internal.ads.m50;
import com.google.android.gms.internal.ads.o21;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.android.gms.internal.ads.qq;
import com.google.protobuf.ByteString;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.android.gms.internal.ads.w11;
import com.google.android.gms.internal.ads.y21;
import com.google.android.gms.internal.ads.yk;

import com.google.crypto.tink.proto.OutputPrefixType;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.facebook.appevents.AppEvent;

import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;

import com.bumptech.glide.load.engine.Resource;

import com.facebook.FacebookSdk;

import com.facebook.internal.FacebookRequestErrorClassification;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

import state.StateListener;

import kotlin.text.StringsKt;

import com.facebook.appevents.eventdeactivation.EventDeactivationManager;

public class EventLogger implements qq, BitmapPool, m50, o21, KeyParser, StateListener {
    /**
     * EventLogger has no instance fields, so these six shared instances differ only by identity;
     * buildEventParams routes its custom-event work through main.
     */
    public static final EventLogger main = new EventLogger();
    public static final EventLogger bundleBuilder = new EventLogger();
    public static final EventLogger customEventsLogger = new EventLogger();
    public static final EventLogger textTruncator = new EventLogger();
    public static final EventLogger dumpWriter = new EventLogger();
    public static final EventLogger nullLogger = new EventLogger();

    /**
     * Returns true as soon as one entry matches the event when used as a pattern; a null array or
     * an array with no matching entry gives false.
     */
    public static final boolean containsMatch(String[] strings, String event) {
        if (strings != null) {
            for (String pattern : strings) {
                if (StringsKt.matches(event, pattern)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For the event type named by eventType, returns a bundle with "event" and "app_id" set.
     * Returns null if the class is flagged as crashing or any step throws; the throwable is first
     * reported to CrashShieldHandler.
     */
    public static final Bundle buildEventParams(int eventType, String appId, List events) {
        if (CrashShieldHandler.isObjectCrashing(EventLogger.class)) {
            return null;
        }
        try {
            UnboxedEnums.checkEventType(eventType, "eventType");
            Bundle bundle = new Bundle();
            bundle.putString("event", UnboxedEnums.getEventName(eventType));
            bundle.putString("app_id", appId);
            // Type 2 also carries the filtered custom events as a JSON string; when filtering
            // leaves none, no bundle is returned at all. A null result from buildCustomEvents
            // makes length() throw, and the catch below then returns null.
            if (2 == eventType) {
                JSONArray customEvents = main.buildCustomEvents(appId, events);
                if (customEvents.length() == 0) {
                    return null;
                }
                bundle.putString("custom_events", customEvents.toString());
            }
            return bundle;
        } catch (Throwable th) {
            CrashShieldHandler.handleError(EventLogger.class, th);
            return null;
        }
    }

    @Override
    public Object getValue(kv holder) {
        return ((yk) holder).getValue();
    }

    @Override
    public void put(Bitmap bitmap) {
        // Nothing is retained: every bitmap handed back is recycled at once, and get and getDirty
        // always allocate a new one.
        bitmap.recycle();
    }

    @Override
    public AesGcmSivKey parseKey(Serialization serialization) throws GeneralSecurityException {
        y21 registry = w11.registry;
        if (!((ProtoKeySerialization) serialization).typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
        }
        try {
            com.google.crypto.tink.proto.AesGcmSivKey keyProto = com.google.crypto.tink.proto.AesGcmSivKey.parseFrom(((ProtoKeySerialization) serialization).value, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            AesGcmSivParameters.Variant variant = AesGcmSivParameters.Variant.NO_PREFIX;
            int keySize = keyProto.getKeyValue().size();
            // AES keys must be 16 or 32 bytes; a 24-byte key, for example, throws
            // InvalidAlgorithmParameterException.
            if (keySize != 16 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                        Integer.valueOf(keySize)));
            }
            Integer keySizeBytes = keySize;
            int prefixType = ((ProtoKeySerialization) serialization).outputPrefixType;
            // Prefix 1 maps to TINK, prefixes 2 and 4 map to CRUNCHY, and any value other than 1
            // to 4 is rejected.
            int outputPrefixType = OutputPrefixType.forNumber(prefixType);
            // Index 3 keeps the default variant.
            if (outputPrefixType == 1) {
                variant = AesGcmSivParameters.Variant.TINK;
            } else if (outputPrefixType == 2 || outputPrefixType == 4) {
                variant = AesGcmSivParameters.Variant.CRUNCHY;
            } else if (outputPrefixType != 3) {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + UnboxedEnums.prefixTypeName(prefixType));
            }
            if (keySizeBytes == null) {
                throw new GeneralSecurityException("Key size is not set");
            }
            AesGcmSivParameters parameters = new AesGcmSivParameters(keySizeBytes, variant);
            AesGcmSivKey.Builder builder = new AesGcmSivKey.Builder(15);
            builder.parameters = parameters;
            // The key bytes are copied into a fresh ByteString, and the id requirement comes from
            // the serialization.
            builder.keyBytes = ByteString.copyFrom(keyProto.getKeyValue().toByteArray());
            builder.idRequirement = ((ProtoKeySerialization) serialization).idRequirement;
            return builder.build();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }
    }

    /**
     * Joins lines with single spaces, strips double quotes and cuts to endIndex characters plus
     * "...". For example, endIndex 5 and "ab \ncd\"ef" give "ab cd\"ef", then "ab cdef", then "ab
     * cd...". Null or empty text gives "".
     */
    public static String truncateText(int endIndex, CharSequence text) {
        String result;
        String collapsed;
        String singleLine;
        String cleaned;
        if (text == null || text.length() == 0) {
            return "";
        }
        collapsed = StringsKt.replace(text.toString(), " \n", " ");
        singleLine = StringsKt.replace(collapsed, "\n", " ");
        cleaned = StringsKt.replace(singleLine, "\"", "");
        if (cleaned.length() > endIndex) {
            String substring = cleaned.substring(0, Math.min(endIndex, cleaned.length()));
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            result = substring.concat("...");
        } else {
            result = cleaned;
        }
        return result;
    }

    /**
     * Prints " app:tag/" and then the tag cut to 60 characters, but only when the view's tag is a
     * non-empty String; other tags print nothing.
     */
    public static void dumpViewTag(PrintWriter writer, View view) {
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            tag = null;
        }
        String tagText = (String) tag;
        if (tagText != null && tagText.length() != 0) {
            writer.print(" app:tag/");
            writer.print(truncateText(60, tagText));
        }
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * The object must be a Glide Resource; any other type fails the cast.
     */
    @Override
    public void recycle(Object resource) {
        ((Resource) resource).recycle();
    }

    /**
     * Returns the JSON objects of the events that pass deactivation, checksum and implicit-event
     * filtering, in list order. Returns null if the instance is flagged as crashing or any step
     * throws.
     */
    public JSONArray buildCustomEvents(String appId, List appEvents) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            JSONArray eventsJson = new JSONArray();
            // Deactivation processing works on a new mutable copy, so the caller's list is left as
            // passed.
            ArrayList eventsToProcess = CollectionsKt.toMutableList(appEvents);
            EventDeactivationManager.processEvents(eventsToProcess);
            boolean includeImplicitEvents = false;
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    // The settings lookup has its own crash guard, so a failure here only leaves
                    // implicit events excluded and the rest are still built.
                    FetchedAppSettings appSettings = FetchedAppSettingsManager.queryAppSettings(appId, false);
                    if (appSettings != null) {
                        includeImplicitEvents = appSettings.supportsImplicitLogging;
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleError(this, th);
                }
            }
            Iterator it = eventsToProcess.iterator();
            while (it.hasNext()) {
                AppEvent eventRecord = (AppEvent) it.next();
                String checksum = eventRecord.checksum;
                // An event is kept only when its checksum is null or equals its name; any other
                // event is left out of the array.
                if (checksum == null || Intrinsics.areEqual(eventRecord.getName(), checksum)) {
                    // Implicit events are only added when the app settings support implicit logging.
                    boolean isImplicit = eventRecord.isImplicit;
                    if (!isImplicit || (isImplicit && includeImplicitEvents)) {
                        eventsJson.put(eventRecord.jsonObject);
                    }
                } else {
                    eventRecord.toString();
                    HashSet loggingBehaviors = FacebookSdk.loggingBehaviors;
                }
            }
            return eventsJson;
        } catch (Throwable th2) {
            CrashShieldHandler.handleError(this, th2);
            return null;
        }
    }

    /**
     * The state-listener callbacks here ignore every state change.
     */
    @Override
    public void g(int oldState) {
    }

    @Override
    public void h() {
    }

    /**
     * Uses the error classification from the application's fetched settings, or the SDK default
     * when none are available yet.
     */
    public synchronized FacebookRequestErrorClassification getErrorClassification() {
        FetchedAppSettings appSettings = FetchedAppSettingsManager.lookup(FacebookSdk.getApplicationContext());
        return appSettings != null ? appSettings.errorClassification : FacebookRequestErrorClassification.Companion.getDefaultErrorClassification();
    }

    @Override
    public void onStateChanged(boolean state, Context context, k10 payload) {
    }

    /**
     * Thread.interrupted clears the interrupt flag, so the flag is set again before throwing; code
     * further up still sees the thread as interrupted.
     */
    public void throwIfInterrupted() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
    }
}
