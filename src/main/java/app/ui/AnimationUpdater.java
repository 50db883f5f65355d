package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final Object tag;

    public AnimationUpdater(Object tag, LottieAnimationView view) {
        this.tag = tag;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate( ValueAnimator animation) {
        ((LottieAnimationView)this.view).setProgress((Float) animation.getAnimatedValue());
    }
}
