/*
 * On a double tap, resets the image transform of one of two edit screens. Mode 0 targets a
 * BgEditImageActivity and any other mode a ForegroundEditImageActivity; target must be the
 * matching type, or the cast throws ClassCastException.
 */
package app.ui;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class DoubleTapListener extends android.view.GestureDetector.SimpleOnGestureListener {
    public final AppCompatActivity target;

    public final int mode;

    public DoubleTapListener(AppCompatActivity target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onDown(android.view.MotionEvent e) {
        // GestureDetector only goes on delivering the rest of a gesture, double taps included, if
        // onDown returns true.
        return true;
    }

    @Override
    public final boolean onDoubleTap(android.view.MotionEvent e) {
        switch (mode) {
            case 0:
                System.out.println("####### on Double tap");
                BgEditImageActivity activity = ((BgEditImageActivity) target);

                // The activity's matrix is set up first, then the erased image view's matrix is
                // cleared with null, which an ImageView treats as identity.
                activity.updateImageMatrix();
                activity.erasedImageView.setImageMatrix(null);

                break;
            default:
                System.out.println("####### on Double tap");
                ForegroundEditImageActivity foregroundActivity = ((ForegroundEditImageActivity) target);

                foregroundActivity.setupMatrix();
                foregroundActivity.erasedView.setImageMatrix(null);
                break;
        }
        // Returning true marks the double tap as consumed.
        return true;
    }
}
