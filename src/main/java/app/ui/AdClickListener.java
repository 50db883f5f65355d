/*
 * Runs when a button in an ad-offer dialog is tapped. The action fixed at construction decides
 * which editing screen the activity is cast to and which rewarded ad is requested, and the dialog
 * is dismissed on every path. Actions 0 and 1 hand off to the foreground editor's static
 * showRewardedAd with a "frame" or "car" tag and the matching index. Any other value runs the
 * background editor's own connectivity check and its two-slot ad fallback.
 */
package app.ui;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

public final class AdClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0 and 1 require activity to be a ForegroundEditImageActivity
    * and any other value a BgEditImageActivity, or the cast throws ClassCastException.
    */
   public final int action;
   public final AppCompatActivity activity;
   public final AlertDialog dialog;
   /**
    * The view captured at construction, passed on to the ad call or the reward listener; the view
    * that was actually clicked is not used.
    */
   public final View view;

   public AdClickListener(AppCompatActivity target, View view, AlertDialog dialog, int action) {
       this.action = action;
       this.activity = target;
       this.view = view;
       this.dialog = dialog;
   }

   @Override
   public final void onClick(View clickedView) {
       switch (action) {
           case 0:
               ForegroundEditImageActivity foregroundTarget = (ForegroundEditImageActivity) activity;
               ForegroundEditImageActivity.showRewardedAd(foregroundTarget, "frame", view, foregroundTarget.frameIndex);
               dialog.dismiss();
               break;
           case 1:
               ForegroundEditImageActivity carTarget = (ForegroundEditImageActivity) activity;
               ForegroundEditImageActivity.showRewardedAd(carTarget, "car", view, carTarget.carIndex);
               dialog.dismiss();
               break;
           default:
               BgEditImageActivity bgTarget = (BgEditImageActivity) activity;
               int categoryIndex = bgTarget.frameIndex;
               // Connected means at least one network entry reports CONNECTED; a null manager or a
               // null array leaves connected false, which leads to the offline toast.
               ConnectivityManager connectivityManager = (ConnectivityManager) bgTarget.getSystemService("connectivity");
               boolean connected = false;
               if (connectivityManager != null) {
                   NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                   if (networkInfos != null) {
                       for (int checkIndex = 0; checkIndex < networkInfos.length; checkIndex++) {
                           if (networkInfos[checkIndex].getState() == NetworkInfo.State.CONNECTED) {
                               connected = true;
                               break;
                           }
                       }
                   }
               }
               if (connected) {
                   // Show the first rewarded ad if loaded, otherwise fall back to the second one.
                   if (bgTarget.rewardedAd1 == null) {
                       bgTarget.loadRewardedAd1();
                   }
                   if (bgTarget.rewardedAd1 != null) {
                       if (bgTarget.rewardedAd2 == null) {
                           bgTarget.loadRewardedAd2();
                       }
                       // Tag 0 tells the reward listener that the first slot was used; before
                       // showing, the second slot is requested if it is empty.
                       bgTarget.rewardedAd1.show(bgTarget, new BgEditRewardListener(bgTarget, view, categoryIndex, 0));
                   } else if (bgTarget.rewardedAd2 == null) {
                       Toast.makeText(bgTarget, "There is no ad, Please try later", Toast.LENGTH_LONG).show();
                       bgTarget.loadRewardedAd1();
                       bgTarget.loadRewardedAd2();
                   } else {
                       bgTarget.loadRewardedAd1();
                       // Shows the second slot with tag 1 after requesting a replacement for the
                       // empty first slot.
                       bgTarget.rewardedAd2.show(bgTarget, new BgEditRewardListener(bgTarget, view, categoryIndex, 1));
                   }
               } else {
                   Toast.makeText(bgTarget, "Please connect to internet", Toast.LENGTH_SHORT).show();
               }
               dialog.dismiss();
               break;
       }
   }
}
