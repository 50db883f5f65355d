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
   public final int action;
   public final EraseImage target;

   public EraseClickListener(EraseImage target, int action) {
       this.action = action;
       this.target = target;
   }

   @Override
   public final void onClick(View view) {
       EraseImage target = this.target;
       switch (action) {
           case 0:
               target.exitLayout.setVisibility(4);
               break;
           case 1:
               target.exitLayout.setVisibility(4);
               EraseImage.performSuperBackPressed(target);
               break;
           case 2:
               if (target.isNetworkConnected()) {
                   if (!target.isAdLoaded) {
                       target.adLayout.setVisibility(4);
                       if (!AppState.isSubscribed) {
                           target.loadNativeAd();
                       }
                   } else if (target.adLayout.getVisibility() == 4) {
                       target.adLayout.setVisibility(0);
                   } else {
                       target.adLayout.setVisibility(4);
                       if (!AppState.isSubscribed) {
                           target.loadNativeAd();
                       }
                   }
               } else {
                   Toast.makeText(target, "Please connect to internet", 0).show();
               }
               break;
           case 3:
               target.adLayout.setVisibility(4);
               if (!AppState.isSubscribed) {
                   target.loadNativeAd();
                   break;
               }
               break;
           case 4:
               // Undo: move the latest snapshot to the redo list and show the one before it.
               target.onUndoToolFocusChanged(view, true);
               EraseView eraseView = target.eraserView;
               System.out.println("%%%%%% AutoErase_undo.size() " + eraseView.undoList.size());
               if (eraseView.undoList.size() > 1) {
                   String s = (String) eraseView.undoList.remove(eraseView.undoList.size() - 1);
                   System.out.println("%%%%%% AutoErase_undo.size()-1  ==  " + eraseView.undoList.size());
                   eraseView.redoList.add(s);
                   if (eraseView.undoList.size() > 0) {
                       String s2;
                       System.out.println("%%%%%% AutoErase_undo.size()-1 show  ==  " + (eraseView.undoList.size() - 1));
                       s2 = (String) eraseView.undoList.get(eraseView.undoList.size() - 1);
                       try {
                           byte[] decode = Base64.decode(s2, 0);
                           eraseView.bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                       } catch (Exception e) {
                           e.getMessage();
                           eraseView.bitmap = null;
                       }
                       eraseView.eraserPaint.setXfermode(null);
                       eraseView.updateBitmap();
                       eraseView.bitmapPaint.setAlpha(255);
                       eraseView.canvas.drawBitmap(eraseView.editBitmap, 0.0f, 0.0f, eraseView.bitmapPaint);
                       eraseView.invalidate();
                   }
               }
               target.handler.postDelayed(new EraseDelayedTask(this, 16, view), 300L);
               break;
           case 5:
               // Redo: move the latest redo snapshot back to the undo list and show it.
               target.onUndoToolFocusChanged(view, true);
               EraseView eraseView2 = target.eraserView;
               System.out.println("%%%%%% AutoErase_redo.size() " + eraseView2.redoList.size());
               if (eraseView2.redoList.size() > 0) {
                   String s3 = (String) eraseView2.redoList.remove(eraseView2.redoList.size() - 1);
                   System.out.println("%%%%%% AutoErase_redo.size()-1  ==  " + eraseView2.redoList.size());
                   eraseView2.undoList.add(s3);
                   System.out.println("%%%%%% AutoErase_redo.size()-1 show ==  " + (eraseView2.redoList.size() - 1));
                   try {
                       byte[] decode2 = Base64.decode(s3, 0);
                       eraseView2.bitmap = BitmapFactory.decodeByteArray(decode2, 0, decode2.length);
                   } catch (Exception e2) {
                       e2.getMessage();
                       eraseView2.bitmap = null;
                   }
                   eraseView2.updateBitmap();
                   eraseView2.bitmapPaint.setAlpha(255);
                   eraseView2.canvas.drawBitmap(eraseView2.editBitmap, 0.0f, 0.0f, eraseView2.bitmapPaint);
                   eraseView2.invalidate();
               }
               target.handler.postDelayed(new EraseDelayedTask(this, 17, view), 300L);
               break;
           case 6:
               target.progressDialog = ProgressDialog.show(target, "Please Wait", "Image is processing");
               target.onZoomToolFocusChanged(view, true);
               target.handler.postDelayed(new EraseDelayedTask(this, 18, view), 500L);
               break;
           case 7:
               target.onZoomToolFocusChanged(view, true);
               EraseView eraseView3 = target.eraserView;
               eraseView3.pickColorMode = true;
               eraseView3.manualMode = false;
               eraseView3.zoomEnabled = false;
               eraseView3.pathMode = false;
               eraseView3.setMode(2);
               target.eraserView.updatePaintColors(false, true);
               target.thresholdLayout.setVisibility(0);
               target.brushOffsetLayout.setVisibility(0);
               target.smoothnessLayout.setVisibility(4);
               break;
           case 8:
               target.onZoomToolFocusChanged(view, true);
               EraseView eraseView4 = target.eraserView;
               eraseView4.pickColorMode = false;
               eraseView4.manualMode = true;
               eraseView4.zoomEnabled = false;
               eraseView4.pathMode = false;
               eraseView4.setMode(0);
               target.eraserView.updatePaintColors(true, false);
               target.thresholdLayout.setVisibility(4);
               target.brushOffsetLayout.setVisibility(0);
               target.smoothnessLayout.setVisibility(0);
               break;
           case 9:
               target.onZoomToolFocusChanged(view, true);
               EraseView eraseView5 = target.eraserView;
               eraseView5.pickColorMode = false;
               eraseView5.manualMode = false;
               eraseView5.zoomEnabled = false;
               eraseView5.pathMode = true;
               eraseView5.setMode(1);
               target.eraserView.updatePaintColors(true, false);
               target.thresholdLayout.setVisibility(4);
               target.brushOffsetLayout.setVisibility(0);
               target.smoothnessLayout.setVisibility(4);
               break;
           case 10:
               target.onZoomToolFocusChanged(view, true);
               EraseView eraseView6 = target.eraserView;
               eraseView6.pickColorMode = false;
               eraseView6.manualMode = false;
               eraseView6.zoomEnabled = true;
               eraseView6.pathMode = false;
               eraseView6.updatePaintColors(false, false);
               target.thresholdLayout.setVisibility(4);
               target.brushOffsetLayout.setVisibility(4);
               target.smoothnessLayout.setVisibility(4);
               break;
           default:
               target.onUndoToolFocusChanged(view, true);
               target.handler.postDelayed(new EraseDelayedTask(this, 19, view), 300L);
               if (!target.isAltBackground) {
                   target.isAltBackground = true;
                   target.bgColorButton.setImageResource(R.drawable.trans_icon1);
                   target.mainLayout.setBackgroundResource(R.drawable.transparent_2);
               } else {
                   target.isAltBackground = false;
                   target.bgColorButton.setImageResource(R.drawable.trans_icon2);
                   target.mainLayout.setBackgroundResource(R.drawable.transparent_1);
               }
               break;
       }
   }
}
