/*
 * Shows a bitmap centred in the view and records a free-hand outline from touches into the static
 * PointHolder.points list, in view coordinates. onDraw draws those points over the image.
 * getOutline turns them into bitmap coordinates by subtracting the centring offset. Both call
 * place() first, so the offset matches the view's current size. Because the list is static, it is
 * shared by every instance, and reset or a new touch-down wipes it for all of them.
 */
package crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Shows the picked image and lets the user draw a free-hand outline on it; the points go to PointHolder.points. */
public final class FreeHandCropView extends View {
    public Bitmap bitmap;
    /**
     * left and top hold the image's top-left corner inside the view, as set by place(). They go
     * negative when the bitmap is larger than the view.
     */
    public int left;
    public int top;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FreeHandCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(5);
        linePaint.setColor(Color.WHITE);
    }

    public final void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public final void reset() {
        PointHolder.points.clear();
        invalidate();
    }

    // The outline in bitmap coordinates.
    public final Path getOutline() {
        place();
        // Example: a 1000-wide view with a 600-wide bitmap gives left = 200, so a touch at x = 250
        // becomes x = 50 on the bitmap.
        Path path = pointsPath(-left, -top);
        path.close();
        return path;
    }

    // The drawn points as a path, shifted by (dx, dy).
    private Path pointsPath(int dx, int dy) {
        // An empty point list gives an empty path. The first point starts the path and each later
        // one adds a straight segment.
        Path path = new Path();
        for (int i = 0; i < PointHolder.points.size(); i++) {
            Point point = PointHolder.points.get(i);
            if (i == 0) {
                path.moveTo(point.x + dx, point.y + dy);
            } else {
                path.lineTo(point.x + dx, point.y + dy);
            }
        }
        return path;
    }

    // The image is drawn centred in the view.
    public final void place() {
        // The bitmap must already be set here. Integer division rounds the centring offset toward
        // zero.
        left = (getWidth() - bitmap.getWidth()) / 2;
        top = (getHeight() - bitmap.getHeight()) / 2;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        place();
        canvas.drawBitmap(bitmap, left, top, null);
        // The points are stored in view coordinates, so the preview path needs no shift.
        canvas.drawPath(pointsPath(0, 0), linePaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Point point = new Point((int) event.getX(), (int) event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new press discards the previous outline before starting a new one.
                PointHolder.points.clear();
                PointHolder.points.add(point);
                break;
            case MotionEvent.ACTION_MOVE:
                PointHolder.points.add(point);
                break;
            case MotionEvent.ACTION_UP:
                PointHolder.points.add(point);
                // Repeating the first point closes the drawn outline on screen, before getOutline
                // also closes the path.
                PointHolder.points.add(PointHolder.points.get(0));
                break;
            default:
                // Other actions, such as a cancel, are left unconsumed and trigger no redraw.
                return false;
        }
        invalidate();
        return true;
    }
}
