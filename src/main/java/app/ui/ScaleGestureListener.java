package app.ui;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;

public final class ScaleGestureListener extends e4.g_2 {
    public int mode;
    public final base.EditTarget target;

    public ScaleGestureListener(ForegroundEditImageActivity activity) {
        this(activity, 1);
        this.mode = 1;
    }


    public ScaleGestureListener(BgEditImageActivity activity) {
        this(activity, 0);

        this.mode = 0;
    }

    public ScaleGestureListener(base.EditTarget target, int mode) {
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
