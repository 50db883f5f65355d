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
    public Bitmap bitmap;
    public final Canvas canvas;
    public Bitmap editBitmap;
    public Paint eraserPaint = new Paint();
    public final Path eraserPath = new Path();
    public boolean manualMode = false;
    public boolean pickColorMode = false;
    public final Paint bitmapPaint = new Paint();
    public int mode;
    public final Paint modePaint = new Paint();
    public int strokeWidth = 30;
    public int starteraserwidth = 30;
    public float radius = 5f;
    public int x = 100;
    public int y = 100;
    public int downx = 100;
    public int downy = 200;
    public int offset=100;
    public int touchOffset = 100;
    public boolean pathMode = false;

    public int smoothness = 15;
    public final ArrayList undoList =new ArrayList();
    public final ArrayList redoList =new ArrayList();

    public boolean zoomEnabled=false;

    public float zoom = 1.0f;
    public int w;
    public int h;

    public int lastX,lastY;

    public final Paint drawPaint = new Paint();

    public final Bitmap backBitmap;
    public Rect rect;
    public int thresholdSize =20;
    public int bmw, bmh;

    public int[] pixels;

    public final Paint redPAint;
    public final Paint bluePaint;
    public final Paint redBorderPaint;

    public final ScaleGestureDetector mScaleGestureDetector;
    public float mPosX;
    public float mPosY;
    public int viewWidth;
    public int viewHeight;
    public float x1, y1;

    public final EraseImage activity;

    public EraseView(Context context, Bitmap originalBitmap) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(this);

        activity = (EraseImage) context;

        backBitmap = originalBitmap;
        bitmap = originalBitmap;
        canvas = new Canvas();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        resetPaint();
        updateBitmap();

        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setXfermode(null);
        drawPaint.setAntiAlias(true);

        ScaleListener listener = new ScaleListener(this);
        mScaleGestureDetector = new ScaleGestureDetector(context,listener);

        LoadMaskTask loadMaskTask = new LoadMaskTask(this);
        loadMaskTask.execute();


        redPAint = new Paint();
        redPAint.setAntiAlias(true);
        redPAint.setColor(Color.RED);
        redPAint.setStrokeWidth(5);
        redPAint.setStyle(Paint.Style.FILL);
        redPAint.setStrokeJoin(Paint.Join.ROUND);
        redPAint.setStrokeCap(Paint.Cap.ROUND);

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

    public final void setButtonVisibility(boolean checkbox) {
        if (checkbox) {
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

    public final void updatePaintColors(boolean manualMode, boolean smartMode) {
        if (manualMode) {
            bluePaint.setColor(Color.BLUE);
            redPAint.setColor(Color.RED);
            redBorderPaint.setColor(Color.TRANSPARENT);
        } else {
            bluePaint.setColor(Color.TRANSPARENT);
            if (smartMode) {
                redPAint.setColor(Color.RED);
                redBorderPaint.setColor(Color.RED);
            } else {
                redPAint.setColor(Color.TRANSPARENT);
                redBorderPaint.setColor(Color.TRANSPARENT);
            }
        }
        invalidate();
    }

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
    public final void resetPaint() {
        eraserPaint = new Paint(1);
        eraserPaint.setAlpha(0x0);
        eraserPaint.setColor(0xFFFFFFFF);
        eraserPaint.setStrokeWidth(strokeWidth);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setAntiAlias(true);
    }


    public final Bitmap removeColorRange(Bitmap originalBitmap, int minRed, int maxRed, int minGreen, int maxGreen, int minBlue, int maxBlue) {
        int w = originalBitmap.getWidth();
        int h = originalBitmap.getHeight();

        int[] pixels = new int[w * h];

        originalBitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int index = y * w + x;
                int red = Color.red(pixels[index]);
                int green = Color.green(pixels[index]);
                int blue = Color.blue(pixels[index]);

                if (red >= minRed && red <= maxRed &&
                        green >= minGreen && green <= maxGreen &&
                        blue >= minBlue && blue <= maxBlue) {
                    pixels[index] = 0; // transparent
                }
            }
        }

        Bitmap modifiedBitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);

        LoadMaskTask loadMaskTask = new LoadMaskTask(this);
        loadMaskTask.execute();

        return modifiedBitmap;
    }

    public Bitmap getBitmap() {
        if (this.editBitmap == null) {
            return null;
        } else {
            this.bmw = this.editBitmap.getWidth();
            this.bmh = this.editBitmap.getHeight();
            this.pixels = new int[(this.bmw * this.bmh)];
            this.editBitmap.getPixels(this.pixels, 0, this.bmw, 0, 0, this.bmw, this.bmh);
            return Bitmap.createBitmap(this.pixels, this.bmw, this.bmh, Bitmap.Config.ARGB_8888);
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
        float sw = (float) editBitmap.getScaledWidth( canvas);
        float sh = (float) editBitmap.getScaledHeight(canvas);
        this.w =(int) sw;
        this.h =(int) sh;

        canvas.scale(zoom,zoom,w/2,h/2);
        canvas.translate(mPosX * 1.0f, mPosY * 1.0f);
        canvas.drawBitmap(backBitmap, 0, 0, modePaint);
        canvas.drawBitmap(editBitmap, 0.0F, 0.0F, bitmapPaint);


        rect = canvas.getClipBounds();
        canvas.drawPath(eraserPath, eraserPaint);

        if (pickColorMode) {
            bluePaint.setColor(Color.TRANSPARENT);

            float startX = (float) x - strokeWidth / 2;
            float endX = (float) x - 2;
            canvas.drawLine(startX, (float) y, endX, (float) y, redBorderPaint);
            canvas.drawLine((float) x + 2, (float) y, (float) x + strokeWidth / 2, (float) y, redBorderPaint);
            canvas.drawLine((float) x, (float) y - strokeWidth / 2, (float) x, (float) y - 2, redBorderPaint);
            canvas.drawLine((float) x, (float) y + 2, (float) x, (float) y + strokeWidth / 2, redBorderPaint);
            canvas.drawCircle((float) x, (float) y, strokeWidth / 2, redBorderPaint);

        }

        canvas.drawCircle((float) this.downx, (float) this.downy, radius, redPAint);
        canvas.drawCircle((float) this.x, (float) this.y, (float) (strokeWidth / 2), bluePaint);

        viewHeight = getHeight();
        viewWidth = getWidth();

    }


    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        this.setMode(mode);
        if (rect == null) {
            return false;
        } else {
            this.downx = (int) (((float) this.rect.left) + ((float) motionEvent.getX() / zoom));
            this.downy = (int) (((float) this.rect.top) + ((float) motionEvent.getY() / zoom));
            this.x = this.downx;
            this.y = this.downy - this.offset;

            this.radius = 10.0f / zoom;
            strokeWidth = (int) (starteraserwidth / zoom);
            eraserPaint.setStrokeWidth(strokeWidth);
            invalidate();

            this.offset = (int) (touchOffset / zoom);
            this.y = this.downy - this.offset;
            invalidate();
            if (!this.manualMode && !this.pathMode) {
                if (this.pickColorMode) {
                    bluePaint.setColor(Color.TRANSPARENT);
                    redPAint.setColor(Color.RED);
                    redBorderPaint.setColor(Color.RED);

                    if (motionEvent.getAction() != 0 && motionEvent.getAction() != 2) {
                        if (motionEvent.getAction() == 1) {
                            if ( y > editBitmap.getHeight()) {
                                System.out.println("     ");
                            }
                            try {
                                int pixel = editBitmap.getPixel(x, y);
                                int r = Color.red(pixel);
                                int g = Color.green(pixel);
                                int b = Color.blue(pixel);
                                System.out.println("### r g b " + r + " " + g + " " + b);
                                int minRed = r - thresholdSize;
                                int maxRed = r + thresholdSize;
                                int minGreen = g - thresholdSize;
                                int maxGreen = g + thresholdSize;
                                int minBlue = b - thresholdSize;
                                int maxBlue = b + thresholdSize;

                                // a pure black pick leaves the bitmap as it is
                                if (r != 0 || g != 0 || b != 0) {
                                    bitmap = removeColorRange(editBitmap
                                    ,minRed, maxRed, minGreen, maxGreen, minBlue, maxBlue);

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
                    this.mScaleGestureDetector.onTouchEvent(motionEvent);
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN: {
                            float x = motionEvent.getX() / zoom;
                            float y = motionEvent.getY() / zoom;

                            x1 = x;
                            y1 = y;
                            break;
                        }

                        case MotionEvent.ACTION_UP: {
                            motionEvent.getX();
                            motionEvent.getY();
                            x1 = 0;
                            y1 = 0;
                            invalidate();
                            break;
                        }

                        case MotionEvent.ACTION_MOVE: {
                            float x = motionEvent.getX() / zoom;
                            float y = motionEvent.getY() / zoom;

                            if (!this.mScaleGestureDetector.isInProgress()) {
                                float dx = x - x1;
                                float dy = y - y1;
                                mPosX += dx;
                                mPosY += dy;

                                if (mPosX <= (-w) * 0.5) // don't displace more than half of the image
                                {
                                    mPosX = -(float) (w * 0.5);
                                }
                                if (mPosY <= (-h) * 0.5) {
                                    mPosY = -(float) (h * 0.5);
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

                            x1 = x;
                            y1 = y;

                            break;
                        }
                    }
                }


            }
            else {
                eraserPaint.setStrokeWidth(strokeWidth);
                this.bluePaint.setColor(Color.BLUE);
                this.redPAint.setColor(Color.RED);
                this.redBorderPaint.setColor(Color.TRANSPARENT);

                int action = motionEvent.getAction();
                Path path = this.eraserPath;
                if (action != 0) {
                    float abs;
                    if (action != 1) {
                        if (action != 2) {
                            return false;
                        }
                        abs = Math.abs(x - lastX);
                        float abs2 = Math.abs(y - lastY);
                        if (abs >= 4.0f || abs2 >= 4.0f) {
                            this.eraserPath.quadTo((float) this.lastX, (float) this.lastY, (float) ((this.x + this.lastX) / 2), (float) ((this.y + this.lastY) / 2));
                            lastX = this.x;
                            lastY = this.y;
                            canvas.drawPath(this.eraserPath, this.drawPaint);
                        }
                    } else {
                        setButtonVisibility(true);
                        path.lineTo((float) this.x, (float) this.y);
                        canvas.drawPath(path, this.eraserPaint);
                        resetPaint();
                        this.eraserPath.reset();
                        LoadMaskTask loadMaskTask = new LoadMaskTask(this);
                        loadMaskTask.execute();

                    }
                } else {
                    setButtonVisibility(false);
                    this.eraserPath.reset();
                    this.eraserPath.moveTo((float) this.x, (float) this.y);
                    lastX = this.x;
                    lastY = this.y;
                    canvas.drawPath(this.eraserPath, this.drawPaint);
                }
                invalidate();
            }
            invalidate();
            return true;

        }
    }



    public void setMode(int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.modePaint.setAlpha(0);
                eraserPaint.setColor(0xFFFFFFFF);
                eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                BlurMaskFilter.Blur mEmboss = BlurMaskFilter.Blur.NORMAL;
                eraserPaint.setMaskFilter(new BlurMaskFilter(smoothness/zoom,mEmboss));
                drawPaint.setAlpha(0x0);
                drawPaint.setColor(0x0);
                break;
            case 1:
                this.modePaint.setAlpha(100);
                eraserPaint.setXfermode(null);
                eraserPaint.setMaskFilter(null);
                drawPaint.setAlpha(0x0);
                eraserPaint.setColor(0xFFFFFFFF);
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
    public void setPaintStrokeWidth(int i) {
        this.starteraserwidth = i;
        radius = 10.0f / zoom;
        this.strokeWidth = (int) (starteraserwidth / zoom);
        this.eraserPaint.setStrokeWidth((float) this.strokeWidth);
        invalidate();
        this.eraserPaint.setStrokeWidth((float) this.strokeWidth);
        invalidate();
    }

    public void setSmoothness(int smoothness){
        this.smoothness = smoothness;
        eraserPaint.setMaskFilter(new BlurMaskFilter(smoothness/zoom, BlurMaskFilter.Blur.NORMAL));
        invalidate();

    }
    public void sethresoldSize(int size){
        this.thresholdSize = size;
        invalidate();

    }
}
