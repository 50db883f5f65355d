/*
 * Whatever its name suggests, pingUrl only hands the URL to GmsLogger.log together with the stored
 * context and name. It then reports success by returning true every time, whatever was logged.
 */
package app.storage;

import android.content.Context;

import com.google.android.gms.internal.ads.qr;

import com.google.android.gms.internal.ads.AdsSdk;
import com.google.android.gms.internal.ads.GmsLogger;
import com.google.android.gms.internal.ads.LogLevel;

public final class ContextPermissionChecker implements qr {

    public final Context context;

    public final String name;

    public ContextPermissionChecker(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public final boolean pingUrl(String url) {
        LogLevel level = GmsLogger.instance;
        GmsLogger logger = AdsSdk.instance.logger;
        GmsLogger.log(this.context, this.name, url);
        return true;
    }
}
