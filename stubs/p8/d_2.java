package p8;

import app.ui.PanGestureDetector;

/** Move-gesture listener base (android-gesture-detectors' OnMoveGestureListener): onPan per step. */
public abstract class d_2 {
    public abstract void onPan(PanGestureDetector detector);
}
