/*
 * Despite its name, applies rotation steps. Each onRotate subtracts the detector's rotationDegrees
 * from an angle on the target edit screen: rotateAngle on BgEditImageActivity for mode 0, and
 * rotationAngle on ForegroundEditImageActivity for any other mode. The typed constructors set the
 * mode that matches their activity.
 */
package app.ui;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class ScaleGestureListener extends RotateGestureDetector.OnRotateGestureListener {
    public int mode;
    public final AppCompatActivity target;

    public ScaleGestureListener(ForegroundEditImageActivity activity) {
        this(activity, 1);
        this.mode = 1;
    }


    public ScaleGestureListener(BgEditImageActivity activity) {
        this(activity, 0);

        this.mode = 0;
    }

    public ScaleGestureListener(AppCompatActivity target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onRotate(RotateGestureDetector rotationGestureDetector) {
        switch (mode) {
            case 0:
                BgEditImageActivity activity = (BgEditImageActivity) target;
                float previousAngle = activity.rotateAngle;
                // rotationDegrees is previous minus current, so subtracting it adds the net angle
                // change; for example, a -90 step raises rotateAngle by 90.
                activity.rotateAngle =
                        previousAngle - rotationGestureDetector.rotationDegrees();
                break;
            default:
                ForegroundEditImageActivity foreActivity = (ForegroundEditImageActivity) target;
                float previousForeAngle = foreActivity.rotationAngle;
                foreActivity.rotationAngle = previousForeAngle - rotationGestureDetector.rotationDegrees();
                break;
        }
    }
}
