package app.storage;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import support.SizedPool;

public final class MemorySizeCalculator {

    public final ActivityManager activityManager;

    public float sizeMultiplier;

    public final SizedPool displayInfo;

    public final Context context;

    public static final int DEFAULT_MULTIPLIER = Build.VERSION.SDK_INT < 26 ? 4 : 1;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        this.activityManager = activityManager;
        this.displayInfo = new SizedPool(14, context.getResources().getDisplayMetrics());
        int sdkInt = Build.VERSION.SDK_INT;
        float multiplier = DEFAULT_MULTIPLIER;
        // Low-RAM devices on API 26+ get no multiplier.
        if (sdkInt >= 26 && activityManager.isLowRamDevice()) {
            multiplier = 0.0f;
        }
        this.sizeMultiplier = multiplier;
    }
}
