package e4;

import app.ui.RotateGestureDetector;

/** Stand-in for the rotation-gesture listener base (android-gesture-detectors' OnRotateGestureListener): onRotate per step. */
public abstract class g_2 {
    public abstract void onRotate(RotateGestureDetector detector);
}
