package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for Lottie's LottieAnimationView: an ImageView whose animation progress (0..1) is set by
 * setProgress; the frame shown is its drawable's level (progress * 10000).
 */
public class LottieAnimationView extends ImageView {
    public float progress;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        setImageLevel((int) (this.progress * 10000));
        invalidate();
    }
}
