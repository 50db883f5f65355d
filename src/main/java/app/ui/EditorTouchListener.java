/*
 * Feeds each touch on an editor's image to its scale, rotate, pan and tap detectors. The image
 * matrix is then rebuilt from the scale, angle and centre those detectors leave on the activity.
 * Mode 1 drives the background editor and any other mode the foreground one; both branches do the
 * same steps.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;

public final class EditorTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object editor;

    public EditorTouchListener(int mode, Object editor) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 1: {
                BgEditImageActivity activity = (BgEditImageActivity) this.editor;
                // The detectors run before the matrix is built, so the matrix uses the values this
                // event just updated.
                activity.scaleDetector.onTouchEvent(event);
                activity.rotateDetector.handleTouch(event);
                activity.panDetector.handleTouch(event);
                activity.tapDetector.onTouchEvent(event);
                // Half extents of the scaled image: 400x300 at scale 2 gives 400 and 300.
                float scaledHalfWidth = activity.imageWidth * activity.scale / 2.0f;
                float scaledHalfHeight = activity.imageHeight * activity.scale / 2.0f;
                // Resetting builds the transform from identity on every event, so steps do not
                // pile up across events.
                activity.matrix.reset();
                activity.matrix.postScale(activity.scale, activity.scale);
                // Rotation is about the scaled image's own centre, and the translate then puts
                // that centre at (centerX, centerY): centerX 500 with half width 400 puts the left
                // edge at 100.
                activity.matrix.postRotate(activity.rotateAngle, scaledHalfWidth, scaledHalfHeight);
                activity.matrix.postTranslate(activity.centerX - scaledHalfWidth, activity.centerY - scaledHalfHeight);
                activity.erasedImageView.setImageMatrix(activity.matrix);
                // Returning true consumes the event, so the view keeps receiving the rest of the
                // gesture.
                return true;
            }
            // Same pipeline on the foreground editor's fields, with the double-tap detector in
            // place of the tap detector.
            default: {
                ForegroundEditImageActivity activity = (ForegroundEditImageActivity) this.editor;
                activity.scaleDetector.onTouchEvent(event);
                activity.rotateDetector.handleTouch(event);
                activity.panDetector.handleTouch(event);
                activity.doubleTapDetector.onTouchEvent(event);
                float scaledHalfWidth = activity.imageWidth * activity.scale / 2.0f;
                float scaledHalfHeight = activity.imageHeight * activity.scale / 2.0f;
                activity.imageMatrix.reset();
                activity.imageMatrix.postScale(activity.scale, activity.scale);
                activity.imageMatrix.postRotate(activity.rotationAngle, scaledHalfWidth, scaledHalfHeight);
                activity.imageMatrix.postTranslate(activity.centerX - scaledHalfWidth, activity.centerY - scaledHalfHeight);
                activity.erasedView.setImageMatrix(activity.imageMatrix);
                return true;
            }
        }
    }
}
