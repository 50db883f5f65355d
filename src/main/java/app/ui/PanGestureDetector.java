/*
 * Tracks a drag with one or more fingers by following the centroid of all pointers and reports
 * each accepted move step to its listener. updateEvent compares the current event with prevEvent:
 * delta is the centroid shift between them, and accumulatedDelta adds each delta up. A DOWN resets
 * state and copies the event into prevEvent. A MOVE is reported only when it passes a pressure
 * ratio check, and only then replaces prevEvent, so a skipped step's motion is carried into the
 * next delta. UP and CANCEL reset.
 */
package app.ui;

public final class PanGestureDetector extends TouchGestureHandler {
    /**
     * Shared zero vector returned as delta whenever the pointer count changes, so no caller should
     * modify it.
     */
    public static final android.graphics.PointF ZERO;

    public final OnMoveGestureListener listener;
    public android.graphics.PointF currentFocus;
    public android.graphics.PointF previousFocus;
    public final android.graphics.PointF accumulatedDelta;
    public android.graphics.PointF delta;

    public PanGestureDetector(android.content.Context context, MoveGestureListener listener) {
        super(context);
        this.accumulatedDelta = new android.graphics.PointF();
        this.delta = new android.graphics.PointF();
        this.listener = listener;
    }

    /**
     * Mean of all pointer positions. Example: pointers at (0,0) and (100,50) give (50,25); a
     * single pointer gives its own position.
     */
    public static android.graphics.PointF centroid(android.view.MotionEvent event) {
        int pointerCount = event.getPointerCount();
        float sumX = 0f;
        float sumY = 0f;
        int pointerIndex = 0;
        while (pointerIndex < pointerCount) {
            sumX += event.getX(pointerIndex);
            sumY += event.getY(pointerIndex);
            ++pointerIndex;
        }
        return new android.graphics.PointF(sumX / (float) pointerCount, sumY / (float) pointerCount);
    }

    @Override
    public final void onContinueEvent(android.view.MotionEvent motionEvent, int action) {
        if (action != android.view.MotionEvent.ACTION_UP) {
            if (action == android.view.MotionEvent.ACTION_MOVE) {
                this.updateEvent(motionEvent);
                // A step counts only when current pressure exceeds 0.67 of the previous pressure.
                // Example: 1.0 followed by 0.5 gives 0.5, so onMove is not called and prevEvent is
                // kept.
                float pressureRatio = this.currPressure / this.prevPressure;
                if (pressureRatio > (float)67 / 100.0F) {
                    listener.onMove(this);
                    // The old copy is recycled and a new copy is obtained, because the framework
                    // may reuse the incoming event after dispatch.
                    this.prevEvent.recycle();
                    this.prevEvent = android.view.MotionEvent.obtain(motionEvent);
                }
                return;
            } else if (action != android.view.MotionEvent.ACTION_CANCEL) {
                return;
            }
        }

        // UP and CANCEL both reach this reset, which ends the gesture.
        listener.getClass();
        this.reset();
    }

    @Override
    public final void onBeginEvent(android.view.MotionEvent motionEvent, int action) {
        // A MOVE marks the gesture in progress; a DOWN starts fresh with a copied previous event;
        // other actions are ignored.
        if (action != android.view.MotionEvent.ACTION_DOWN) {
            if (action != android.view.MotionEvent.ACTION_MOVE) {
                return;
            }
            this.listener.getClass();
            this.inProgress = true;
        } else {
            this.reset();
            this.prevEvent = android.view.MotionEvent.obtain(motionEvent);
            this.updateEvent(motionEvent);
        }
    }

    @Override
    public final void updateEvent(android.view.MotionEvent motionEvent) {
        super.updateEvent(motionEvent);
        android.view.MotionEvent prevEvent = this.prevEvent;
        this.currentFocus = centroid(motionEvent);
        this.previousFocus = centroid(prevEvent);
        boolean pointerCountChanged = prevEvent.getPointerCount() != motionEvent.getPointerCount();

        // When a finger is added or lifted, the centroid jumps, so the delta is zeroed instead of
        // using the jump. Example: one finger at (0,0) joined by a second at (100,0) shifts the
        // centroid by 50 px, and that shift is discarded.
        android.graphics.PointF focusDelta = pointerCountChanged ? ZERO : new android.graphics.PointF(this.currentFocus.x - this.previousFocus.x, this.currentFocus.y - this.previousFocus.y);

        this.delta = focusDelta;
        this.accumulatedDelta.x += this.delta.x;
        this.accumulatedDelta.y += this.delta.y;
    }

    static {
        ZERO = new android.graphics.PointF();
    }

    /** The listener this detector reports to: onMove per move step. */
    public static abstract class OnMoveGestureListener {
        public abstract void onMove(PanGestureDetector detector);
    }
}
