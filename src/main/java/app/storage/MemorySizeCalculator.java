package app.storage;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * The activity manager, display metrics and size multiplier are captured once at construction.
 */
public final class MemorySizeCalculator {

    public final ActivityManager activityManager;

    public float sizeMultiplier;

    public final DisplayMetricsScreenDimensions displayInfo;

    public final Context context;

    /**
     * The multiplier is 4 below API 26 and 1 from API 26 on.
     */
    public static final int DEFAULT_MULTIPLIER = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.activityManager = activityManager;
        this.displayInfo = new DisplayMetricsScreenDimensions(14, context.getResources().getDisplayMetrics());
        float multiplier = DEFAULT_MULTIPLIER;
        // Low-RAM devices on API 26+ get no multiplier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
            multiplier = 0.0f;
        }
        // The low-RAM check runs only here. sizeMultiplier is public and not final, so it can
        // still be changed afterwards.
        this.sizeMultiplier = multiplier;
    }

    /** The screen's display metrics (width and height in pixels) the calculator sizes its caches by; 14 is the mode it is built with. */
    public static final class DisplayMetricsScreenDimensions {
        public final int mode;
        public final DisplayMetrics displayMetrics;

        public DisplayMetricsScreenDimensions(int mode, DisplayMetrics displayMetrics) {
            this.mode = mode;
            this.displayMetrics = displayMetrics;
        }
    }
}
