package app.storage;

import android.content.Context;

import com.google.android.gms.internal.ads.qr;

import adservices.AdsSdk;
import adutil.GmsLogger;
import adutil.LogLevel;

public final class ContextPermissionChecker implements qr {

    public final Context context;

    public final String name;

    public ContextPermissionChecker(Context context, String str) {
        this.context = context;
        this.name = str;
    }

    @Override
    public final boolean g(String str) {
        LogLevel level = GmsLogger.instance;
        GmsLogger logger = AdsSdk.instance.logger;
        GmsLogger.log(this.context, this.name, str);
        return true;
    }
}
