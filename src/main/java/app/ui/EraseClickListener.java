/*
 * Dispatches taps on the erase screen's controls to the EraseImage activity and its EraseView. The
 * controls close the exit prompt, toggle or reload the native-ad panel, undo and redo over Base64
 * image snapshots, start processing, switch the drawing tool and flip the background pattern. Undo
 * and redo move snapshot strings between the view's undoList and redoList and redraw from the
 * decoded bitmap. Several branches mark the tapped tool as focused and then post an
 * EraseDelayedTask to the activity's handler after a short delay. The tool branches set the view's
 * four mode flags together and show only the option panels that tool uses.
 */
package app.ui;

import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.dalladex.carsapp.EraseImage;
import com.dalladex.carsapp.R;

// Handles the erase screen's buttons; the action picks which button this listener serves.
public final class EraseClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick; any value above 10 falls through to the background toggle.
    */
   public final int action;
   public final EraseImage activity;

   public EraseClickListener(EraseImage activity, int action) {
       this.action = action;
       this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
       switch (action) {
           case 0:
               activity.exitLayout.setVisibility(View.INVISIBLE);
               break;
           case 1:
               activity.exitLayout.setVisibility(View.INVISIBLE);
               // Closes the prompt, then runs the activity's default back behaviour through
               // performSuperBackPressed.
               EraseImage.performSuperBackPressed(activity);
               break;
           case 2:
               // When offline, a tap only shows a toast and leaves the panel unchanged.
               if (activity.isNetworkConnected()) {
                   // With no ad loaded, the panel stays hidden and a load is requested. With an ad
                   // loaded, the tap toggles visibility, and hiding the panel also requests a
                   // fresh ad. Subscribers never trigger a load.
                   if (!activity.isAdLoaded) {
                       activity.adLayout.setVisibility(View.INVISIBLE);
                       if (!AppState.isSubscribed) {
                           activity.loadNativeAd();
                       }
                   } else if (activity.adLayout.getVisibility() == View.INVISIBLE) {
                       activity.adLayout.setVisibility(View.VISIBLE);
                   } else {
                       activity.adLayout.setVisibility(View.INVISIBLE);
                       if (!AppState.isSubscribed) {
                           activity.loadNativeAd();
                       }
                   }
               } else {
                   Toast.makeText(activity, "Please connect to internet", Toast.LENGTH_SHORT).show();
               }
               break;
           case 3:
               // Closes the panel and, for non-subscribers, requests the next ad; unlike case 2
               // there is no connectivity check.
               activity.adLayout.setVisibility(View.INVISIBLE);
               if (!AppState.isSubscribed) {
                   activity.loadNativeAd();
                   break;
               }
               break;
           case 4:
               // Undo: move the latest snapshot to the redo list and show the one before it.
               activity.onUndoToolFocusChanged(view, true);
               EraseView eraseView = activity.eraserView;
               System.out.println("%%%%%% AutoErase_undo.size() " + eraseView.undoList.size());
               // Requires more than one snapshot, so the last remaining one is never undone. For
               // example, with 3 snapshots an undo leaves 2 and shows index 1; with only 1, the
               // tap changes nothing.
               if (eraseView.undoList.size() > 1) {
                   String undone = eraseView.undoList.remove(eraseView.undoList.size() - 1);
                   System.out.println("%%%%%% AutoErase_undo.size()-1  ==  " + eraseView.undoList.size());
                   eraseView.redoList.add(undone);
                   if (eraseView.undoList.size() > 0) {
                       System.out.println("%%%%%% AutoErase_undo.size()-1 show  ==  " + (eraseView.undoList.size() - 1));
                       String previous = eraseView.undoList.get(eraseView.undoList.size() - 1);
                       try {
                           // A string that fails to decode leaves bitmap null instead of throwing
                           // out of the click handler.
                           byte[] bytes = Base64.decode(previous, Base64.DEFAULT);
                           eraseView.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                       } catch (Exception e) {
                           e.getMessage();
                           eraseView.bitmap = null;
                       }
                       // Clears the eraser's transfer mode and calls updateBitmap before painting
                       // editBitmap at full opacity onto canvas; invalidate then makes the view
                       // redraw.
                       eraseView.eraserPaint.setXfermode(null);
                       eraseView.updateBitmap();
                       eraseView.bitmapPaint.setAlpha(255);
                       eraseView.canvas.drawBitmap(eraseView.editBitmap, 0.0f, 0.0f, eraseView.bitmapPaint);
                       eraseView.invalidate();
                   }
               }
               // Posted 300 ms after every undo tap, whether or not a snapshot was restored.
               activity.handler.postDelayed(new EraseDelayedTask(this, 16, view), 300L);
               break;
           case 5:
               // Redo: move the latest redo snapshot back to the undo list and show it.
               activity.onUndoToolFocusChanged(view, true);
               EraseView eraseView2 = activity.eraserView;
               System.out.println("%%%%%% AutoErase_redo.size() " + eraseView2.redoList.size());
               // An empty redo list leaves the image as it is. A redone snapshot becomes the
               // newest undo entry and is the one drawn, so an undo right after a redo returns to
               // the previous image.
               if (eraseView2.redoList.size() > 0) {
                   String redone = eraseView2.redoList.remove(eraseView2.redoList.size() - 1);
                   System.out.println("%%%%%% AutoErase_redo.size()-1  ==  " + eraseView2.redoList.size());
                   eraseView2.undoList.add(redone);
                   System.out.println("%%%%%% AutoErase_redo.size()-1 show ==  " + (eraseView2.redoList.size() - 1));
                   try {
                       byte[] bytes = Base64.decode(redone, Base64.DEFAULT);
                       eraseView2.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                   } catch (Exception e) {
                       e.getMessage();
                       eraseView2.bitmap = null;
                   }
                   eraseView2.updateBitmap();
                   eraseView2.bitmapPaint.setAlpha(255);
                   eraseView2.canvas.drawBitmap(eraseView2.editBitmap, 0.0f, 0.0f, eraseView2.bitmapPaint);
                   eraseView2.invalidate();
               }
               // Posted on every redo tap, whether or not anything was redone.
               activity.handler.postDelayed(new EraseDelayedTask(this, 17, view), 300L);
               break;
           case 6:
               // The dialog is stored on the activity, where other code can reach it; the
               // processing step itself is deferred 500 ms to the posted task.
               activity.progressDialog = ProgressDialog.show(activity, "Please Wait", "Image is processing");
               activity.onZoomToolFocusChanged(view, true);
               activity.handler.postDelayed(new EraseDelayedTask(this, 18, view), 500L);
               break;
           case 7:
               activity.onZoomToolFocusChanged(view, true);
               EraseView eraseView3 = activity.eraserView;
               // Each tool branch sets all four mode flags so that exactly one is true: color pick
               // here, then manual, path and zoom in the next three branches.
               eraseView3.pickColorMode = true;
               eraseView3.manualMode = false;
               eraseView3.zoomEnabled = false;
               eraseView3.pathMode = false;
               // Color pick uses mode 2 and shows the threshold and brush-offset panels.
               eraseView3.setMode(2);
               activity.eraserView.updatePaintColors(false, true);
               activity.thresholdLayout.setVisibility(View.VISIBLE);
               activity.brushOffsetLayout.setVisibility(View.VISIBLE);
               activity.smoothnessLayout.setVisibility(View.INVISIBLE);
               break;
           case 8:
               activity.onZoomToolFocusChanged(view, true);
               EraseView eraseView4 = activity.eraserView;
               eraseView4.pickColorMode = false;
               eraseView4.manualMode = true;
               eraseView4.zoomEnabled = false;
               eraseView4.pathMode = false;
               // Manual erase uses mode 0 and shows the brush-offset and smoothness panels.
               eraseView4.setMode(0);
               activity.eraserView.updatePaintColors(true, false);
               activity.thresholdLayout.setVisibility(View.INVISIBLE);
               activity.brushOffsetLayout.setVisibility(View.VISIBLE);
               activity.smoothnessLayout.setVisibility(View.VISIBLE);
               break;
           case 9:
               activity.onZoomToolFocusChanged(view, true);
               EraseView eraseView5 = activity.eraserView;
               eraseView5.pickColorMode = false;
               eraseView5.manualMode = false;
               eraseView5.zoomEnabled = false;
               eraseView5.pathMode = true;
               // Path mode uses mode 1 and shows only the brush-offset panel.
               eraseView5.setMode(1);
               activity.eraserView.updatePaintColors(true, false);
               activity.thresholdLayout.setVisibility(View.INVISIBLE);
               activity.brushOffsetLayout.setVisibility(View.VISIBLE);
               activity.smoothnessLayout.setVisibility(View.INVISIBLE);
               break;
           case 10:
               activity.onZoomToolFocusChanged(view, true);
               EraseView eraseView6 = activity.eraserView;
               eraseView6.pickColorMode = false;
               eraseView6.manualMode = false;
               // Zoom leaves the view's mode unchanged and hides all three option panels.
               eraseView6.zoomEnabled = true;
               eraseView6.pathMode = false;
               eraseView6.updatePaintColors(false, false);
               activity.thresholdLayout.setVisibility(View.INVISIBLE);
               activity.brushOffsetLayout.setVisibility(View.INVISIBLE);
               activity.smoothnessLayout.setVisibility(View.INVISIBLE);
               break;
           default:
               activity.onUndoToolFocusChanged(view, true);
               activity.handler.postDelayed(new EraseDelayedTask(this, 19, view), 300L);
               // Flips between two background patterns and swaps the button icon to match.
               if (!activity.isAltBackground) {
                   activity.isAltBackground = true;
                   activity.bgColorButton.setImageResource(R.drawable.trans_icon1);
                   activity.mainLayout.setBackgroundResource(R.drawable.transparent_2);
               } else {
                   activity.isAltBackground = false;
                   activity.bgColorButton.setImageResource(R.drawable.trans_icon2);
                   activity.mainLayout.setBackgroundResource(R.drawable.transparent_1);
               }
               break;
       }
   }
}
