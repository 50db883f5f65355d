package app.ui;

public final class PanGestureDetector extends TouchGestureHandler {
    public static final android.graphics.PointF ZERO;

    public final p8.d_2 listener;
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

    public static android.graphics.PointF centroid(android.view.MotionEvent pairs) {
        int pointerCount = pairs.getPointerCount();
        float targetPointerX = 0f;
        float targetPointerY = 0f;
        int keyIndex = 0;
        while (keyIndex < pointerCount) {
            targetPointerX += pairs.getX(keyIndex);
            targetPointerY += pairs.getY(keyIndex);
            ++keyIndex;
        }
        return new android.graphics.PointF(targetPointerX / (float) pointerCount, targetPointerY / (float) pointerCount);
    }

    @Override
    public final void onContinueEvent(android.view.MotionEvent motionEvent, int n) {
        p8.d_2 motionevent = this.listener;
        if (n != 1) {
            if (n == 2) {
                this.updateEvent(motionEvent);
                float pressureRatio = this.currPressure / this.prevPressure;
                if (pressureRatio > (float)67 / 100.0F) {
                    motionevent.onPan(this);
                    this.prevEvent.recycle();
                    this.prevEvent = android.view.MotionEvent.obtain(motionEvent);
                }
                return;
            } else if (n != 3) {
                return;
            }
        }

        motionevent.getClass();
        this.reset();
    }

    @Override
    public final void onBeginEvent(android.view.MotionEvent motionEvent, int n) {
        if (n != 0) {
            if (n != 2) {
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
        android.view.MotionEvent includeOffset = this.prevEvent;
        this.currentFocus = centroid(motionEvent);
        this.previousFocus = centroid(includeOffset);
        boolean includeOffset2 = includeOffset.getPointerCount() != motionEvent.getPointerCount();

        android.graphics.PointF pointF = includeOffset2 ? ZERO : new android.graphics.PointF(this.currentFocus.x - this.previousFocus.x, this.currentFocus.y - this.previousFocus.y);

        this.delta = pointF;
        this.accumulatedDelta.x += this.delta.x;
        this.accumulatedDelta.y += this.delta.y;
    }

    static {
        ZERO = new android.graphics.PointF();
    }
}
