/*
 * A touch-driven editor that erases parts of a bitmap or paints them back. The untouched image is
 * kept as backBitmap, and edits go into editBitmap through a private Canvas bound to it. onDraw
 * stacks backBitmap, editBitmap, the live stroke and the brush markers under the current zoom and
 * pan. onTouch maps each touch into image coordinates using the clip bounds saved by the last
 * draw, then either traces a stroke, picks a colour range to make transparent, or pans and zooms.
 * After a stroke ends, and after each colour removal, a LoadMaskTask is started for this view.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.dalladex.carsapp.EraseImage;

import java.util.ArrayList;

public final class EraseView extends View implements View.OnTouchListener  {
    /**
     * Source that updateBitmap copies into editBitmap; a colour pick replaces it with the
     * recoloured result.
     */
    public Bitmap bitmap;
    public final Canvas canvas;
    /**
     * Image that strokes are committed to; canvas draws into it, and updateBitmap replaces it with
     * a fresh copy.
     */
    public Bitmap editBitmap;
    /**
     * Replaced wholesale by resetPaint, so other code must read this field again rather than keep
     * an old reference.
     */
    public Paint eraserPaint = new Paint();
    public final Path eraserPath = new Path();
    public boolean manualMode = false;
    public boolean pickColorMode = false;
    public final Paint bitmapPaint = new Paint();
    /**
     * Drawing mode passed to setMode on every touch: 0 erases, 1 paints backBitmap back through a
     * shader, 2 only hides backBitmap.
     */
    public int mode;
    public final Paint modePaint = new Paint();
    /**
     * Stroke width in image pixels, set to baseStrokeWidth / zoom so the brush keeps its on-screen
     * size; for example 30 at zoom 2 gives 15.
     */
    public int strokeWidth = 30;
    public int baseStrokeWidth = 30;
    public float radius = 5f;
    /**
     * The brush point sits offset pixels above the touch point, so the finger does not cover the
     * area being edited.
     */
    public int brushX = 100;
    public int brushY = 100;
    public int touchX = 100;
    public int touchY = 200;
    /**
     * Current vertical brush offset in image pixels, recomputed as touchOffset / zoom on each
     * touch.
     */
    public int offset=100;
    public int touchOffset = 100;
    public boolean pathMode = false;

    /**
     * Blur radius for the eraser edge before it is divided by zoom.
     */
    public int smoothness = 15;
    public final ArrayList<String> undoList =new ArrayList<>();
    public final ArrayList<String> redoList =new ArrayList<>();

    public boolean zoomEnabled=false;

    public float zoom = 1.0f;
    public int imageWidth;
    public int imageHeight;

    /**
     * Last brush point added to the stroke path, used for the movement threshold and the curve
     * midpoints.
     */
    public int lastX,lastY;

    public final Paint drawPaint = new Paint();

    public final Bitmap backBitmap;
    /**
     * Visible image area in image coordinates from the last onDraw; it stays null until the first
     * draw, and touches before then are refused.
     */
    public Rect clipBounds;
    /**
     * Allowed difference per colour channel around a picked pixel.
     */
    public int thresholdSize =20;
    public int bitmapWidth, bitmapHeight;

    /**
     * Pixel buffer filled by getBitmap, holding bitmapWidth * bitmapHeight entries.
     */
    public int[] pixels;

    public final Paint redPaint;
    public final Paint bluePaint;
    public final Paint redBorderPaint;

    public final ScaleGestureDetector mScaleGestureDetector;
    /**
     * Pan offset in image units, applied after the zoom scale in onDraw.
     */
    public float mPosX;
    public float mPosY;
    public int viewWidth;
    public int viewHeight;
    public float lastTouchX, lastTouchY;

    public final EraseImage activity;

    public EraseView(Context context, Bitmap originalBitmap) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(this);

        // The context must be an EraseImage activity, whose layouts setButtonVisibility toggles;
        // any other context throws ClassCastException.
        activity = (EraseImage) context;

        backBitmap = originalBitmap;
        bitmap = originalBitmap;
        canvas = new Canvas();
        // A software layer keeps the eraser's blur mask filter and CLEAR transfer mode drawn as
        // set, since hardware rendering may not support them.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // The paint is reset before updateBitmap because updateBitmap copies the image through
        // eraserPaint.
        resetPaint();
        updateBitmap();

        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setXfermode(null);
        drawPaint.setAntiAlias(true);

        ScaleListener listener = new ScaleListener(this);
        mScaleGestureDetector = new ScaleGestureDetector(context,listener);

        // The LoadMaskTask started here runs again after each finished stroke and each colour
        // removal.
        LoadMaskTask loadMaskTask = new LoadMaskTask(this);
        loadMaskTask.execute();


        redPaint = new Paint();
        redPaint.setAntiAlias(true);
        redPaint.setColor(Color.RED);
        redPaint.setStrokeWidth(5);
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setStrokeJoin(Paint.Join.ROUND);
        redPaint.setStrokeCap(Paint.Cap.ROUND);

        bluePaint = new Paint();
        bluePaint.setColor(Color.BLUE);
        bluePaint.setAntiAlias(true);
        bluePaint.setStyle(Paint.Style.STROKE);
        bluePaint.setStrokeJoin(Paint.Join.ROUND);
        bluePaint.setStrokeCap(Paint.Cap.ROUND);

        redBorderPaint = new Paint();
        redBorderPaint.setColor(Color.RED);
        redBorderPaint.setAntiAlias(true);
        redBorderPaint.setStrokeWidth(2);
        redBorderPaint.setStyle(Paint.Style.STROKE);
        redBorderPaint.setStrokeJoin(Paint.Join.ROUND);
        redBorderPaint.setStrokeCap(Paint.Cap.ROUND);

        invalidate();


    }

    /**
     * Shows or hides the threshold, brush-offset and smoothness controls on the activity.
     * pickColorMode takes priority over manualMode, and manualMode over pathMode. With show true
     * and no mode active, nothing changes. Only manual mode keeps the smoothness control visible,
     * which is why it returns before the final line that hides it.
     */
    public final void setButtonVisibility(boolean show) {
        if (show) {
            if (pickColorMode) {
                activity.thresholdLayout.setVisibility(View.VISIBLE);
                activity.brushOffsetLayout.setVisibility(View.VISIBLE);
            }else if(manualMode){
                activity.thresholdLayout.setVisibility(View.INVISIBLE);
                activity.brushOffsetLayout.setVisibility(View.VISIBLE);
                activity.smoothnessLayout.setVisibility(View.VISIBLE);
                return;
            }else if (pathMode){
                activity.thresholdLayout.setVisibility(View.INVISIBLE);
                activity.brushOffsetLayout.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        } else {
            activity.thresholdLayout.setVisibility(View.INVISIBLE);
            activity.brushOffsetLayout.setVisibility(View.INVISIBLE);
        }
        activity.smoothnessLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * The blue circle marks the brush and the red dot marks the touch point, while redBorderPaint
     * draws the pick crosshair. Setting a paint to TRANSPARENT hides that marker without removing
     * its draw call.
     */
    public final void updatePaintColors(boolean manualMode, boolean smartMode) {
        if (manualMode) {
            bluePaint.setColor(Color.BLUE);
            redPaint.setColor(Color.RED);
            redBorderPaint.setColor(Color.TRANSPARENT);
        } else {
            bluePaint.setColor(Color.TRANSPARENT);
            if (smartMode) {
                redPaint.setColor(Color.RED);
                redBorderPaint.setColor(Color.RED);
            } else {
                redPaint.setColor(Color.TRANSPARENT);
                redBorderPaint.setColor(Color.TRANSPARENT);
            }
        }
        invalidate();
    }

    /**
     * Replaces editBitmap with a new ARGB_8888 copy of bitmap and rebinds canvas to it, so any
     * edits not already in bitmap are discarded. A null bitmap only logs and leaves editBitmap as
     * it was.
     */
    public final void updateBitmap() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            this.editBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                    this.bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(this.editBitmap);
            canvas.drawBitmap(this.bitmap, 0, 0, eraserPaint);
            invalidate();
        } else {
            System.out.println("Original Image is null " + this.bitmap);

        }
    }
    /**
     * A new Paint drops the xfermode, mask filter and shader that setMode set; onTouch calls
     * setMode first on the next event, which puts them back. setColor(WHITE) replaces the whole
     * ARGB value, so the alpha ends at 255 despite the setAlpha(0) before it.
     */
    public final void resetPaint() {
        eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eraserPaint.setAlpha(0x0);
        eraserPaint.setColor(Color.WHITE);
        eraserPaint.setStrokeWidth(strokeWidth);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setAntiAlias(true);
    }


    /**
     * Returns a new bitmap in which every pixel whose red, green and blue all fall inside the
     * inclusive ranges becomes fully transparent; alpha is not compared and the input bitmap is
     * left untouched. Bounds outside 0..255 simply widen the match, so a picked red of 100 with
     * threshold 20 matches 80..120, and a red of 10 matches -10..30, which is every red up to 30.
     * It also starts a LoadMaskTask.
     */
    public final Bitmap removeColorRange(Bitmap originalBitmap, int minRed, int maxRed, int minGreen, int maxGreen, int minBlue, int maxBlue) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();

        int[] pixels = new int[width * height];

        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                int red = Color.red(pixels[index]);
                int green = Color.green(pixels[index]);
                int blue = Color.blue(pixels[index]);

                if (red >= minRed && red <= maxRed &&
                        green >= minGreen && green <= maxGreen &&
                        blue >= minBlue && blue <= maxBlue) {
                    pixels[index] = Color.TRANSPARENT;
                }
            }
        }

        Bitmap modifiedBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

        LoadMaskTask loadMaskTask = new LoadMaskTask(this);
        loadMaskTask.execute();

        return modifiedBitmap;
    }

    /**
     * Returns a separate copy of editBitmap built from a pixel array, and leaves that array and
     * its size in pixels, bitmapWidth and bitmapHeight; returns null when editBitmap is unset.
     */
    public Bitmap getBitmap() {
        if (this.editBitmap == null) {
            return null;
        } else {
            this.bitmapWidth = this.editBitmap.getWidth();
            this.bitmapHeight = this.editBitmap.getHeight();
            this.pixels = new int[(this.bitmapWidth * this.bitmapHeight)];
            this.editBitmap.getPixels(this.pixels, 0, this.bitmapWidth, 0, 0, this.bitmapWidth, this.bitmapHeight);
            return Bitmap.createBitmap(this.pixels, this.bitmapWidth, this.bitmapHeight, Bitmap.Config.ARGB_8888);
        }
    }


    /**
     * Assumes editBitmap exists, which holds only if the constructor was given a non-null bitmap.
     * The canvas is scaled around the image centre and then translated by the pan offset.
     * backBitmap is drawn under editBitmap, so erased, transparent areas show it at modePaint's
     * alpha: 0 in modes 0 and 2 and 100 in mode 1.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        this.imageWidth = editBitmap.getScaledWidth(canvas);
        this.imageHeight = editBitmap.getScaledHeight(canvas);

        canvas.scale(zoom,zoom,imageWidth/2,imageHeight/2);
        canvas.translate(mPosX * 1.0f, mPosY * 1.0f);
        canvas.drawBitmap(backBitmap, 0, 0, modePaint);
        canvas.drawBitmap(editBitmap, 0.0F, 0.0F, bitmapPaint);


        // Taken after the scale and translate, so these bounds are in image coordinates; onTouch
        // relies on that.
        clipBounds = canvas.getClipBounds();
        // The stroke in progress is drawn as a preview only; it reaches editBitmap when the finger
        // lifts.
        canvas.drawPath(eraserPath, eraserPaint);

        if (pickColorMode) {
            bluePaint.setColor(Color.TRANSPARENT);

            // strokeWidth / 2 is integer division. The crosshair is four ticks that leave a
            // 2-pixel gap around the brush centre; with strokeWidth 30 the left tick runs from
            // brushX - 15 to brushX - 2.
            float startX = (float) brushX - strokeWidth / 2;
            float endX = (float) brushX - 2;
            canvas.drawLine(startX, (float) brushY, endX, (float) brushY, redBorderPaint);
            canvas.drawLine((float) brushX + 2, (float) brushY, (float) brushX + strokeWidth / 2, (float) brushY, redBorderPaint);
            canvas.drawLine((float) brushX, (float) brushY - strokeWidth / 2, (float) brushX, (float) brushY - 2, redBorderPaint);
            canvas.drawLine((float) brushX, (float) brushY + 2, (float) brushX, (float) brushY + strokeWidth / 2, redBorderPaint);
            canvas.drawCircle((float) brushX, (float) brushY, strokeWidth / 2, redBorderPaint);

        }

        canvas.drawCircle((float) this.touchX, (float) this.touchY, radius, redPaint);
        canvas.drawCircle((float) this.brushX, (float) this.brushY, (float) (strokeWidth / 2), bluePaint);

        // The view size is saved here for the pan limits in onTouch.
        viewHeight = getHeight();
        viewWidth = getWidth();

    }


    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // Paint settings are reapplied on every event because resetPaint wipes them after each
        // stroke.
        this.setMode(mode);
        if (clipBounds == null) {
            return false;
        } else {
            // Screen position divided by zoom plus the visible origin gives image coordinates: at
            // zoom 2 with left 50, a touch at x 200 maps to 150.
            this.touchX = (int) (this.clipBounds.left + motionEvent.getX() / zoom);
            this.touchY = (int) (this.clipBounds.top + motionEvent.getY() / zoom);
            this.brushX = this.touchX;
            this.brushY = this.touchY - this.offset;

            // Marker radius and stroke width shrink as zoom grows so they keep the same size on
            // screen.
            this.radius = 10.0f / zoom;
            strokeWidth = (int) (baseStrokeWidth / zoom);
            eraserPaint.setStrokeWidth(strokeWidth);
            invalidate();

            this.offset = (int) (touchOffset / zoom);
            // brushY is set again because the earlier assignment used the offset from the previous
            // event.
            this.brushY = this.touchY - this.offset;
            invalidate();
            // Neither manual nor path mode means either a colour pick or pan and zoom; otherwise
            // the touch traces a stroke.
            if (!this.manualMode && !this.pathMode) {
                if (this.pickColorMode) {
                    bluePaint.setColor(Color.TRANSPARENT);
                    redPaint.setColor(Color.RED);
                    redBorderPaint.setColor(Color.RED);

                    // A pick happens only on ACTION_UP; DOWN and MOVE just hide the controls while
                    // the brush is positioned.
                    if (motionEvent.getAction() != MotionEvent.ACTION_DOWN && motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            if ( brushY > editBitmap.getHeight()) {
                                System.out.println("     ");
                            }
                            try {
                                // getPixel throws when the brush lies outside editBitmap; the
                                // exception is swallowed, so such a pick changes nothing and the
                                // controls stay hidden.
                                int pixel = editBitmap.getPixel(brushX, brushY);
                                int r = Color.red(pixel);
                                int g = Color.green(pixel);
                                int b = Color.blue(pixel);
                                System.out.println("### r g b " + r + " " + g + " " + b);
                                // Each channel gets a window of plus or minus thresholdSize, so a
                                // pick of (120, 60, 30) with threshold 20 clears pixels in
                                // 100..140, 40..80 and 10..50.
                                int minRed = r - thresholdSize;
                                int maxRed = r + thresholdSize;
                                int minGreen = g - thresholdSize;
                                int maxGreen = g + thresholdSize;
                                int minBlue = b - thresholdSize;
                                int maxBlue = b + thresholdSize;

                                // a pure black pick leaves the bitmap as it is
                                if (r != 0 || g != 0 || b != 0) {
                                    // The range is removed from editBitmap, so earlier strokes are
                                    // kept in the new bitmap that updateBitmap then copies.
                                    bitmap = removeColorRange(editBitmap
                                    ,minRed, maxRed, minGreen, maxGreen, minBlue, maxBlue);

                                    // The xfermode is cleared first because updateBitmap copies
                                    // through eraserPaint; with CLEAR still set, the copy would
                                    // wipe the image.
                                    eraserPaint.setXfermode(null );
                                    updateBitmap();
                                    bitmapPaint.setAlpha(255);
                                    canvas.drawBitmap(editBitmap, 0, 0, bitmapPaint);

                                    invalidate();
                                }
                                setButtonVisibility(true);
                            }catch (Exception e) {
                                // ignored
                            }
                        }

                    } else {
                        setButtonVisibility(false);
                        invalidate();
                    }
                } else if (this.zoomEnabled) {
                    // The scale detector sees every event, including the ones that end up panning.
                    this.mScaleGestureDetector.onTouchEvent(motionEvent);
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN: {
                            // Last positions are kept in zoom-divided units so that pan deltas are
                            // in image units.
                            float x = motionEvent.getX() / zoom;
                            float y = motionEvent.getY() / zoom;

                            lastTouchX = x;
                            lastTouchY = y;
                            break;
                        }

                        case MotionEvent.ACTION_UP: {
                            motionEvent.getX();
                            motionEvent.getY();
                            lastTouchX = 0;
                            lastTouchY = 0;
                            invalidate();
                            break;
                        }

                        case MotionEvent.ACTION_MOVE: {
                            float x = motionEvent.getX() / zoom;
                            float y = motionEvent.getY() / zoom;

                            // Panning is skipped during a pinch so the pan does not jump while the
                            // scale changes.
                            if (!this.mScaleGestureDetector.isInProgress()) {
                                float dx = x - lastTouchX;
                                float dy = y - lastTouchY;
                                mPosX += dx;
                                mPosY += dy;

                                // Pan limits: x stays between -imageWidth/2 and viewWidth/2, y
                                // stays at or above -imageHeight/2, and y's upper bound is 0.35 of
                                // the view height above zoom 2.2 and 0.55 otherwise.
                                if (mPosX <= (-imageWidth) * 0.5) // don't displace more than half of the image
                                {
                                    mPosX = -(float) (imageWidth * 0.5);
                                }
                                if (mPosY <= (-imageHeight) * 0.5) {
                                    mPosY = -(float) (imageHeight * 0.5);
                                }

                                if (mPosX >= viewWidth * 0.5) // don't displace more than half of the view
                                {
                                    mPosX = (float) (viewWidth * 0.5);
                                }
                                if (zoom > 2.2) {
                                    if (mPosY >= viewHeight * 0.35) {
                                        mPosY = (float) (viewHeight * 0.35);
                                    }
                                } else if (mPosY >= viewHeight * 0.55) {
                                    mPosY = (float) (viewHeight * 0.55);
                                }

                                invalidate();
                            }

                            // The last position is updated even during a pinch so the next move's
                            // delta starts from here.
                            lastTouchX = x;
                            lastTouchY = y;

                            break;
                        }
                    }
                }


            }
            else {
                // The zoom-scaled width is reapplied because resetPaint after the previous stroke
                // reset the paint.
                eraserPaint.setStrokeWidth(strokeWidth);
                this.bluePaint.setColor(Color.BLUE);
                this.redPaint.setColor(Color.RED);
                this.redBorderPaint.setColor(Color.TRANSPARENT);

                int action = motionEvent.getAction();
                Path path = this.eraserPath;
                // DOWN starts a path, MOVE extends it, UP commits it, and any other action returns
                // false.
                if (action != MotionEvent.ACTION_DOWN) {
                    float distanceX;
                    if (action != MotionEvent.ACTION_UP) {
                        if (action != MotionEvent.ACTION_MOVE) {
                            return false;
                        }
                        // Moves under 4 image pixels on both axes are skipped, so points build up
                        // into longer, smoother segments.
                        distanceX = Math.abs(brushX - lastX);
                        float distanceY = Math.abs(brushY - lastY);
                        if (distanceX >= 4.0f || distanceY >= 4.0f) {
                            // The curve uses the previous point as control and ends at the integer
                            // midpoint to the new point, which avoids sharp corners between
                            // samples.
                            this.eraserPath.quadTo((float) this.lastX, (float) this.lastY, (float) ((this.brushX + this.lastX) / 2), (float) ((this.brushY + this.lastY) / 2));
                            lastX = this.brushX;
                            lastY = this.brushY;
                            canvas.drawPath(this.eraserPath, this.drawPaint);
                        }
                    } else {
                        // On UP the path is closed to the brush point and drawn into editBitmap
                        // with eraserPaint. In mode 0 this clears pixels; in mode 1 the backBitmap
                        // shader paints them back.
                        setButtonVisibility(true);
                        path.lineTo((float) this.brushX, (float) this.brushY);
                        canvas.drawPath(path, this.eraserPaint);
                        // The paint and path are reset before the LoadMaskTask starts, so the next
                        // stroke begins empty.
                        resetPaint();
                        this.eraserPath.reset();
                        LoadMaskTask loadMaskTask = new LoadMaskTask(this);
                        loadMaskTask.execute();

                    }
                } else {
                    // DOWN hides the controls and starts a new path at the brush point, not the
                    // finger.
                    setButtonVisibility(false);
                    this.eraserPath.reset();
                    this.eraserPath.moveTo((float) this.brushX, (float) this.brushY);
                    lastX = this.brushX;
                    lastY = this.brushY;
                    canvas.drawPath(this.eraserPath, this.drawPaint);
                }
                invalidate();
            }
            invalidate();
            return true;

        }
    }



    /**
     * Mode 0 sets CLEAR with a blur of smoothness / zoom (15 at zoom 1.5 gives 10) and hides
     * backBitmap. Mode 1 removes both, paints with a clamped shader of backBitmap, and shows
     * backBitmap at alpha 100 as a guide. Mode 2 only hides backBitmap and returns without a
     * redraw, as do unknown modes, which change nothing.
     */
    public void setMode(int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.modePaint.setAlpha(0);
                eraserPaint.setColor(Color.WHITE);
                eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.NORMAL;
                eraserPaint.setMaskFilter(new BlurMaskFilter(smoothness/zoom,blur));
                drawPaint.setAlpha(0x0);
                drawPaint.setColor(Color.TRANSPARENT);
                break;
            case 1:
                this.modePaint.setAlpha(100);
                eraserPaint.setXfermode(null);
                eraserPaint.setMaskFilter(null);
                drawPaint.setAlpha(0x0);
                eraserPaint.setColor(Color.WHITE);
                this.eraserPaint.setShader(new BitmapShader(this.backBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                break;
            case 2:
                this.modePaint.setAlpha(0x0);
                return;
            default:
                return;
        }
        invalidate();
    }
    /**
     * Uses the same zoom scaling as onTouch, so a new width shows at once at the current zoom.
     */
    public void setPaintStrokeWidth(int width) {
        this.baseStrokeWidth = width;
        radius = 10.0f / zoom;
        this.strokeWidth = (int) (baseStrokeWidth / zoom);
        this.eraserPaint.setStrokeWidth((float) this.strokeWidth);
        invalidate();
        this.eraserPaint.setStrokeWidth((float) this.strokeWidth);
        invalidate();
    }

    /**
     * In mode 1 this filter lasts only until the next touch, when setMode removes it again.
     */
    public void setSmoothness(int smoothness){
        this.smoothness = smoothness;
        eraserPaint.setMaskFilter(new BlurMaskFilter(smoothness/zoom, BlurMaskFilter.Blur.NORMAL));
        invalidate();

    }
    /**
     * The new threshold applies to the next colour pick; the image already shown is not
     * recomputed.
     */
    public void setThresholdSize(int size){
        this.thresholdSize = size;
        invalidate();

    }
}
