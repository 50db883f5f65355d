/*
 * Base for touch gesture detectors. handleTouch strips the pointer index from the action, then
 * passes the event to onBeginEvent while inProgress is false and to onContinueEvent otherwise;
 * reset is the only code here that changes inProgress. updateEvent keeps a copy of the newest
 * event and reads the pressures of both events.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;

public abstract class TouchGestureHandler {
    public final Context context;
    public MotionEvent prevEvent;
    public boolean inProgress;
    public MotionEvent currEvent;
    public float currPressure;
    public float prevPressure;

    public TouchGestureHandler(Context context) {
        this.context = context;
    }

    public final void handleTouch(MotionEvent motionEvent) {
        // Masking keeps only the action code: a second finger down gives 0x0105, which masks to 5
        // (ACTION_POINTER_DOWN).
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (!this.inProgress) {
            onBeginEvent(motionEvent, action);
        } else {
            onContinueEvent(motionEvent, action);
        }
    }

    public void reset() {
        MotionEvent current = this.currEvent;
        if (current != null) {
            current.recycle();
            this.currEvent = null;
        }
        MotionEvent previous = this.prevEvent;
        if (previous != null) {
            previous.recycle();
            this.prevEvent = null;
        }
        this.inProgress = false;
    }

    public abstract void onBeginEvent(MotionEvent motionEvent, int action);

    public abstract void onContinueEvent(MotionEvent motionEvent, int action);

    /**
     * prevEvent must be set before this call, because it is dereferenced without a null check.
     */
    public void updateEvent(MotionEvent motionEvent) {
        MotionEvent previous = this.prevEvent;
        MotionEvent current = this.currEvent;
        if (current != null) {
            current.recycle();
            this.currEvent = null;
        }
        // obtain copies the event because the system reuses the one passed in; the copy is
        // recycled on the next update or on reset.
        this.currEvent = MotionEvent.obtain(motionEvent);
        motionEvent.getEventTime();
        previous.getEventTime();
        this.currPressure = motionEvent.getPressure(motionEvent.getActionIndex());
        this.prevPressure = previous.getPressure(previous.getActionIndex());
    }
}
