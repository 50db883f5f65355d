/*
 * Applies each pan step from PanGestureDetector to a centre point held by an edit screen and
 * clamps that point to the bounds of the screen's erased view. Mode 0 moves BgEditImageActivity's
 * centerX and centerY; any other mode moves ForegroundEditImageActivity's. The typed constructors
 * set the mode that matches their activity, so the casts in onMove succeed. The general
 * constructor leaves that pairing to its caller.
 */
package app.ui;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class MoveGestureListener extends PanGestureDetector.OnMoveGestureListener {

    public int mode;
    public final AppCompatActivity target;

    public MoveGestureListener(ForegroundEditImageActivity activity)
    {
        this(activity, 1);
        // Sets the same value the delegated constructor already stored; mode stays 1.
        this.mode = 1;
    }

    public MoveGestureListener(BgEditImageActivity activity) {
        this(activity, 0);
        this.mode = 0;
    }

    public MoveGestureListener(AppCompatActivity target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onMove(PanGestureDetector panGestureDetector) {

        switch (mode)
        {
            case 0:
                // delta is the centroid shift, in pixels, since the detector's last kept event.
                float xMove = panGestureDetector.delta.x;
                float yMove = panGestureDetector.delta.y;
                BgEditImageActivity bgActivity = (BgEditImageActivity)this.target;
                float movedX = bgActivity.centerX + xMove;
                bgActivity.centerX = movedX;
                float movedY = bgActivity.centerY + yMove;
                bgActivity.centerY = movedY;

                // Clamps the point to [0, width] x [0, height] of the erased view. Example:
                // centerX 10 with a delta of -25 gives -15, which is reset to 0; with a width of
                // 500, centerX 490 plus 20 gives 510, which is reset to 500.
                if (movedX <= 0f){
                    bgActivity.centerX = 0f;
                }
                if (movedY <= 0f) {
                    bgActivity.centerY = 0f;
                }
                // The upper checks run on the already lower-clamped fields; a view with width 0,
                // as before layout, pins the centre at 0.
                if (bgActivity.centerX >= (float)bgActivity.erasedImageView.getWidth()) {
                    bgActivity.centerX = (float)bgActivity.erasedImageView.getWidth();
                }
                if (bgActivity.centerY >= (float)bgActivity.erasedImageView.getHeight()){
                    bgActivity.centerY = (float)bgActivity.erasedImageView.getHeight();
                }
                break;
            default:
                float deltaX = panGestureDetector.delta.x;
                float deltaY = panGestureDetector.delta.y;

                ForegroundEditImageActivity foregroundActivity = (ForegroundEditImageActivity)this.target;
                float movedForeX = foregroundActivity.centerX + deltaX;
                foregroundActivity.centerX = movedForeX;
                float movedForeY = foregroundActivity.centerY + deltaY;
                foregroundActivity.centerY = movedForeY;

                // Same clamping as mode 0, against the size of erasedView.
                if (movedForeX <= 0f) {
                    foregroundActivity.centerX = 0f;
                }

                if (movedForeY <= 0f) {
                    foregroundActivity.centerY = 0f;
                }
                if (foregroundActivity.centerX >= (float)foregroundActivity.erasedView.getWidth()) {
                    foregroundActivity.centerX = (float)foregroundActivity.erasedView.getWidth();
                }
                if (foregroundActivity.centerY >= (float)foregroundActivity.erasedView.getHeight()) {
                    foregroundActivity.centerY = (float)foregroundActivity.erasedView.getHeight();
                }

                break;
        }
    }
}
