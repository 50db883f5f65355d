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
        int action = motionEvent.getAction() & 255;
        if (!this.inProgress) {
            onBeginEvent(motionEvent, action);
        } else {
            onContinueEvent(motionEvent, action);
        }
    }

    public void reset() {
        MotionEvent motionEvent = this.currEvent;
        if (motionEvent != null) {
            motionEvent.recycle();
            this.currEvent = null;
        }
        MotionEvent motionEvent2 = this.prevEvent;
        if (motionEvent2 != null) {
            motionEvent2.recycle();
            this.prevEvent = null;
        }
        this.inProgress = false;
    }

    public abstract void onBeginEvent(MotionEvent motionEvent, int i);

    public abstract void onContinueEvent(MotionEvent motionEvent, int i);

    public void updateEvent(MotionEvent motionEvent) {
        MotionEvent motionEvent2 = this.prevEvent;
        MotionEvent motionEvent3 = this.currEvent;
        if (motionEvent3 != null) {
            motionEvent3.recycle();
            this.currEvent = null;
        }
        this.currEvent = MotionEvent.obtain(motionEvent);
        motionEvent.getEventTime();
        motionEvent2.getEventTime();
        this.currPressure = motionEvent.getPressure(motionEvent.getActionIndex());
        this.prevPressure = motionEvent2.getPressure(motionEvent2.getActionIndex());
    }
}
