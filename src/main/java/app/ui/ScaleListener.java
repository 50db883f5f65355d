package app.ui;

import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.ScaleGestureDetector;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;
import com.theartofdev.edmodo.cropper.CropOverlayView;

import g8.CropWindowBounds;
import t2.ScalableView;

// Applies pinch scaling to the target chosen by mode.
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
   public int mode;
   public final KeyEvent.Callback target;

   public ScaleListener(BgEditImageActivity bgEditImageActivity) {
       this(bgEditImageActivity, 1);
       this.mode = 1;
   }

   public ScaleListener(ForegroundEditImageActivity foregroundEditImageActivity) {
       this(foregroundEditImageActivity, 2);
       this.mode = 2;
   }

   public ScaleListener(CropOverlayView cropOverlayView) {
       this(cropOverlayView, 4);
       this.mode = 4;
   }

   public ScaleListener(EraseView eraseView) {
       this(eraseView, 0);
       this.mode = 0;
   }

   public ScaleListener(ScalableView scalableView) {
       this(scalableView, 3);
       this.mode = 3;
   }

   public ScaleListener(KeyEvent.Callback callback, int mode) {
       this.mode = mode;
       this.target = callback;
   }

   @Override
   public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
       CropWindowBounds cropWindow;
       int i3 = this.mode;
       KeyEvent.Callback callback = this.target;
       switch (i3) {
           case 0:
               EraseView eraseView = (EraseView) callback;
               float scaleFactor = scaleGestureDetector.getScaleFactor() * eraseView.zoom;
               eraseView.zoom = scaleFactor;
               eraseView.zoom = Math.max(1.0f, Math.min(scaleFactor, 5.0f));
               eraseView.invalidate();
               return true;
           case 1:
               BgEditImageActivity bgEditImageActivity = (BgEditImageActivity) callback;
               float scaleFactor2 = scaleGestureDetector.getScaleFactor() * bgEditImageActivity.scale;
               bgEditImageActivity.scale = scaleFactor2;
               bgEditImageActivity.scale = Math.max(0.2f, Math.min(scaleFactor2, 3.0f));
               return true;
           case 2:
               ForegroundEditImageActivity foregroundEditImageActivity = (ForegroundEditImageActivity) callback;
               float scaleFactor3 = scaleGestureDetector.getScaleFactor() * foregroundEditImageActivity.scale;
               foregroundEditImageActivity.scale = scaleFactor3;
               foregroundEditImageActivity.scale = Math.max(0.2f, Math.min(scaleFactor3, 3.0f));
               return true;
           case 3:
               ScalableView scalableView = (ScalableView) callback;
               float scaleFactor4 = scaleGestureDetector.getScaleFactor() * scalableView.scale;
               scalableView.scale = scaleFactor4;
               scalableView.scale = Math.max(0.1f, Math.min(scaleFactor4, 5.0f));
               scalableView.invalidate();
               return true;
           default:
               // Resizes the crop window to the pinch span when it stays inside the allowed bounds.
               CropOverlayView cropOverlayView = (CropOverlayView) callback;
               RectF rect = cropOverlayView.k.getRect();
               float focusX = scaleGestureDetector.getFocusX();
               float focusY = scaleGestureDetector.getFocusY();
               float currentSpanY = scaleGestureDetector.getCurrentSpanY() / 2.0f;
               float currentSpanX = scaleGestureDetector.getCurrentSpanX() / 2.0f;
               float f = focusY - currentSpanY;
               float f2 = focusX - currentSpanX;
               float f3 = currentSpanX + focusX;
               float f4 = currentSpanY + focusY;
               if (f2 < f3 && f <= f4 && f2 >= 0.0f && f3 <= Math.min((cropWindow = cropOverlayView.k).maxWindowWidth, cropWindow.maxResultWidth / cropWindow.widthScale) && f >= 0.0f && f4 <= Math.min(cropWindow.maxWindowHeight, cropWindow.maxResultHeight / cropWindow.heightScale)) {
                   rect.set(f2, f, f3, f4);
                   cropOverlayView.k.edges.set(rect);
                   cropOverlayView.invalidate();
               }
               return true;
       }
   }
}
