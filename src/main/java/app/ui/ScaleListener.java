/*
 * Turns pinch gestures into a new scale or crop rectangle for one of five targets, chosen by mode
 * at construction. Each typed constructor delegates to the general one with its mode code, and
 * onScale casts target to the matching type. The scale modes multiply the current scale by the
 * per-event factor and clamp the result to a mode-specific range. Crop mode replaces the crop
 * window with a rectangle centred on the pinch focus.
 */
package app.ui;

import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.ScaleGestureDetector;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;
import com.theartofdev.edmodo.cropper.CropOverlayView;

import com.theartofdev.edmodo.cropper.CropWindowHandler;
import t2.ScalableView;

// Applies pinch scaling to the target chosen by mode.
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
   /**
    * Codes are 0 for EraseView, 1 for the background editor, 2 for the foreground editor, 3 for
    * ScalableView and any other value for the crop overlay. If the code does not match target's
    * real type, onScale throws ClassCastException.
    */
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
       CropWindowHandler cropWindow;
       switch (mode) {
           case 0:
               EraseView eraseView = (EraseView) target;
               // Because onScale returns true, getScaleFactor is relative to the previous event,
               // so multiplying builds up the pinch over time. For example, zoom 4 times 1.5 gives
               // 6, which is clamped to 5.
               float scaleFactor = scaleGestureDetector.getScaleFactor() * eraseView.zoom;
               eraseView.zoom = scaleFactor;
               eraseView.zoom = Math.max(1.0f, Math.min(scaleFactor, 5.0f));
               eraseView.invalidate();
               return true;
           case 1:
               BgEditImageActivity bgEditImageActivity = (BgEditImageActivity) target;
               float bgScale = scaleGestureDetector.getScaleFactor() * bgEditImageActivity.scale;
               bgEditImageActivity.scale = bgScale;
               // Only the field is updated here, with no redraw call; the stored value stays
               // between 0.2 and 3.
               bgEditImageActivity.scale = Math.max(0.2f, Math.min(bgScale, 3.0f));
               return true;
           case 2:
               ForegroundEditImageActivity foregroundEditImageActivity = (ForegroundEditImageActivity) target;
               float foregroundScale = scaleGestureDetector.getScaleFactor() * foregroundEditImageActivity.scale;
               foregroundEditImageActivity.scale = foregroundScale;
               foregroundEditImageActivity.scale = Math.max(0.2f, Math.min(foregroundScale, 3.0f));
               return true;
           case 3:
               ScalableView scalableView = (ScalableView) target;
               float viewScale = scaleGestureDetector.getScaleFactor() * scalableView.scale;
               scalableView.scale = viewScale;
               // The clamp here runs from 0.1 to 5, a wider range than the editor activities use.
               scalableView.scale = Math.max(0.1f, Math.min(viewScale, 5.0f));
               scalableView.invalidate();
               return true;
           default:
               // Resizes the crop window to the pinch span when it stays inside the allowed bounds.
               CropOverlayView cropOverlayView = (CropOverlayView) target;
               RectF rect = cropOverlayView.cropWindowHandler.getRect();
               float focusX = scaleGestureDetector.getFocusX();
               float focusY = scaleGestureDetector.getFocusY();
               // The half-spans extend from the focus in each direction. For example, focus (200,
               // 300) with spans of 100 by 60 gives left 150, right 250, top 270 and bottom 330.
               float currentSpanY = scaleGestureDetector.getCurrentSpanY() / 2.0f;
               float currentSpanX = scaleGestureDetector.getCurrentSpanX() / 2.0f;
               float top = focusY - currentSpanY;
               float left = focusX - currentSpanX;
               float right = currentSpanX + focusX;
               float bottom = currentSpanY + focusY;
               // The right and bottom limits are the smaller of the window size and the maximum
               // result size divided by the scale. A rectangle that fails any bound leaves the
               // crop window unchanged, but the gesture is still consumed.
               if (left < right && top <= bottom && left >= 0.0f && right <= Math.min((cropWindow = cropOverlayView.cropWindowHandler).maxWindowWidth, cropWindow.maxResultWidth / cropWindow.widthScale) && top >= 0.0f && bottom <= Math.min(cropWindow.maxWindowHeight, cropWindow.maxResultHeight / cropWindow.heightScale)) {
                   rect.set(left, top, right, bottom);
                   cropOverlayView.cropWindowHandler.edges.set(rect);
                   cropOverlayView.invalidate();
               }
               return true;
       }
   }
}
