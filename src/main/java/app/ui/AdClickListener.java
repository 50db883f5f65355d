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
   public final int action;
   public final AppCompatActivity activity;
   public final AlertDialog listener;
   public final View view;

   public AdClickListener(AppCompatActivity target, View view, AlertDialog listener, int action) {
       this.action = action;
       this.activity = target;
       this.view = view;
       this.listener = listener;
   }

   @Override
   public final void onClick(View clickedView) {
       int index = this.action;
       AlertDialog popup = this.listener;
       View view = this.view;
       AppCompatActivity target = this.activity;
       switch (index) {
           case 0:
               ForegroundEditImageActivity foregroundTarget = (ForegroundEditImageActivity) target;
               ForegroundEditImageActivity.showRewardedAd(foregroundTarget, "frame", view, foregroundTarget.frameIndex);
               popup.dismiss();
               break;
           case 1:
               ForegroundEditImageActivity carTarget = (ForegroundEditImageActivity) target;
               ForegroundEditImageActivity.showRewardedAd(carTarget, "car", view, carTarget.carIndex);
               popup.dismiss();
               break;
           default:
               BgEditImageActivity bgTarget = (BgEditImageActivity) target;
               int categoryIndex = bgTarget.frameIndex;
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
                       bgTarget.rewardedAd1.b(bgTarget, new DelayedViewAction(bgTarget, view, categoryIndex, 0));
                   } else if (bgTarget.rewardedAd2 == null) {
                       Toast.makeText(bgTarget, "There is no ad, Please try later", 1).show();
                       bgTarget.loadRewardedAd1();
                       bgTarget.loadRewardedAd2();
                   } else {
                       bgTarget.loadRewardedAd1();
                       bgTarget.rewardedAd2.b(bgTarget, new DelayedViewAction(bgTarget, view, categoryIndex, 1));
                   }
               } else {
                   Toast.makeText(bgTarget, "Please connect to internet", 0).show();
               }
               popup.dismiss();
               break;
       }
   }
}
