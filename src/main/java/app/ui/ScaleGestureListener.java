package app.ui;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;

public final class ScaleGestureListener extends e4.g_2 {
    public int mode;
    public final f.m_2 target;

    public ScaleGestureListener(ForegroundEditImageActivity activity) {
        this(activity, 1);
        this.mode = 1;
    }


    public ScaleGestureListener(BgEditImageActivity activity) {
        this(activity, 0);

        this.mode = 0;
    }

    public ScaleGestureListener(f.m_2 target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onRotate(RotateGestureDetector rotationGestureDetector) {
        int mode = this.mode;
        f.m_2 target = this.target;
        switch (mode) {
            case 0:
                BgEditImageActivity activity = (BgEditImageActivity) target;
                float previousAngle = activity.bgScanImageRotationAngle;
                activity.bgScanImageRotationAngle =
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
