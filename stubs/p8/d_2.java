package p8;

import app.ui.PanGestureDetector;

/** Stand-in for the move-gesture listener base (android-gesture-detectors' OnMoveGestureListener): onPan per step. */
public abstract class d_2 {
    public abstract void onPan(PanGestureDetector detector);
}
