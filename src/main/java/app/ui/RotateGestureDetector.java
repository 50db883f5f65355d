/*
 * Measures two-finger rotation as the change in angle of the vector from pointer 0 to pointer 1,
 * between the kept previous event and the latest one. Each accepted step is reported to an
 * OnRotateGestureListener. A gesture starts when a second pointer goes down, unless either pointer
 * lies in the edge band; in that case later moves check again. POINTER_UP and CANCEL end the
 * gesture with reset, which also clears the edge flag.
 */
package app.ui;

public final class RotateGestureDetector extends TouchGestureHandler {
    /**
     * Width of the edge band in pixels, from ViewConfiguration and scaled for display density.
     */
    public final float edgeSlop;
    public final OnRotateGestureListener listener;
    public boolean isEdgeGesture;
    public float startVectorX;
    public float startVectorY;
    public float endVectorX;
    public float endVectorY;

    /**
     * The listener is taken as a ScaleGestureListener but stored as the base listener type.
     */
    public RotateGestureDetector(android.content.Context context, ScaleGestureListener listener) {
        super(context);

        this.edgeSlop = android.view.ViewConfiguration.get(context).getScaledEdgeSlop();
        this.listener = listener;
    }

    @Override
    public final void onContinueEvent(android.view.MotionEvent event, int action) {
        if (action != android.view.MotionEvent.ACTION_MOVE) {
            if (action == android.view.MotionEvent.ACTION_CANCEL) {
                if (!this.isEdgeGesture) {
                    listener.getClass();
                }
                this.reset();
            } else if (action != android.view.MotionEvent.ACTION_POINTER_UP) {
            } else {
                this.updateEvent(event);
                if (!this.isEdgeGesture) {
                    listener.getClass();
                }
                this.reset();
            }

        } else {
            this.updateEvent(event);
            // Same pressure gate as the pan detector: rotation is reported and prevEvent replaced
            // only above a 0.67 ratio; otherwise the angle keeps building against the older event.
            float pressureRatio = this.currPressure / this.prevPressure;
            if (pressureRatio > (float)67 / 100.0F) {
                listener.onRotate(this);
                this.prevEvent.recycle();
                this.prevEvent = android.view.MotionEvent.obtain(event);
            }
        }
    }

    @Override
    public final void onBeginEvent(android.view.MotionEvent event, int action) {
        if (action != android.view.MotionEvent.ACTION_MOVE) {
            if (action != android.view.MotionEvent.ACTION_POINTER_DOWN) {
                return;
            }
            this.reset();
            this.prevEvent = android.view.MotionEvent.obtain(event);
            this.updateEvent(event);
            // The assignment inside the condition records whether the pointers are at an edge; if
            // so, the gesture waits for a move away from it.
            if (this.isEdgeGesture = this.isEdgeTouch(event)) {
                return;
            }
        } else if (!this.isEdgeGesture || (this.isEdgeGesture = this.isEdgeTouch(event))) {
            return;
        }
        listener.getClass();
        this.inProgress = true;
    }

    @Override
    public final void reset() {
        super.reset();
        this.isEdgeGesture = false;
    }

    @Override
    public final void updateEvent(android.view.MotionEvent event) {
        super.updateEvent(event);
        android.view.MotionEvent prevEvent = this.prevEvent;
        // Both events must hold at least two pointers, since index 1 is read from each.
        float firstX = prevEvent.getX(0);
        float firstY = prevEvent.getY(0);
        float secondX = prevEvent.getX(1);
        float secondY = prevEvent.getY(1);
        this.startVectorX = secondX - firstX;
        this.startVectorY = secondY - firstY;

        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);
        this.endVectorX = secondX - firstX;
        this.endVectorY = secondY - firstY;
    }

    public final float rotationDegrees() {
        double startRadians = Math.atan2(this.startVectorY, this.startVectorX);
        double endRadians = Math.atan2(this.endVectorY, this.endVectorX);
        // Previous angle minus current angle, in degrees. Example: a start vector (100,0) at 0 rad
        // and an end vector (0,100) at π/2 give -90, a clockwise turn on screen, where y grows
        // downward.
        return (float)((startRadians - endRadians) * 180.0D / Math.PI);
    }

    /**
     * getRawX()/getRawY() give the first pointer in screen coordinates; pointer 1 is placed by
     * adding its offset from pointer 0 in view coordinates.
     */
    public final boolean isEdgeTouch(android.view.MotionEvent motionEvent) {
        android.util.DisplayMetrics displayMetrics =
                this.context.getResources().getDisplayMetrics();
        float slop = this.edgeSlop;
        float rightEdge = (float)displayMetrics.widthPixels - slop;
        float bottomEdge = (float)displayMetrics.heightPixels - slop;
        float touchX0 = motionEvent.getRawX();
        float touchY0 = motionEvent.getRawY();
        float touchX1 = motionEvent.getPointerCount() > 1 ? motionEvent.getX(1) + touchX0 - motionEvent.getX() : touchX0;
        float touchY1 = motionEvent.getPointerCount() > 1 ? motionEvent.getY(1) + touchY0 - motionEvent.getY() : touchY0;

        boolean isEdge0 = touchX0 < slop || touchY0 < slop || touchX0 > rightEdge || touchY0 > bottomEdge;

        boolean isEdge1 = touchX1 < slop || touchY1 < slop || touchX1 > rightEdge || touchY1 > bottomEdge;

        boolean bothEdges = isEdge0 && isEdge1;

        // A pointer within the slop band of any display edge makes this true.
        return bothEdges || isEdge0 || isEdge1;
    }

    /** The listener this detector reports to: onRotate per rotation step. */
    public static abstract class OnRotateGestureListener {
        public abstract void onRotate(RotateGestureDetector detector);
    }
}
