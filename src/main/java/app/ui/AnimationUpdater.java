/*
 * Drives a Lottie view from a ValueAnimator. On each frame it copies the animator's current value,
 * which must be a Float, into the view's progress.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final Object owner;

    public AnimationUpdater(Object owner, LottieAnimationView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate( ValueAnimator animation) {
        ((LottieAnimationView)this.view).setProgress((Float) animation.getAnimatedValue());
    }
}
