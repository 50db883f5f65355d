package app.ui;

import com.android.billingclient.api.Purchase;
import com.dalladex.carsapp.R;
import com.dalladex.carsapp.SubscriptionActivity;

import q2.PurchaseResultListener;
import q2.PurchaseUpdate;

public final class PurchaseListener implements PurchaseResultListener {
   public final int kind;
   public final SubscriptionActivity activity;
   public final Purchase purchase;

   public PurchaseListener(SubscriptionActivity subscriptionActivity, Purchase purchase, int type) {
       this.kind = type;
       this.activity = subscriptionActivity;
       this.purchase = purchase;
   }

   @Override
   public final void onResult(PurchaseUpdate update) {
       SubscriptionActivity activity = this.activity;
       Purchase purchase = this.purchase;
       switch (this.kind) {
           case 0:
               int i = SubscriptionActivity.subscriptionType;
               activity.getClass();
               if (update.responseCode == 0) {
                   if (purchase.b() != 1) {
                       activity.subscribedLayout.setBackgroundResource(R.drawable.subscribed_bg);
                       activity.subscribedLayout.setVisibility(4);
                       AppState.isSubscribed = false;
                       activity.setSubscribedState(false);
                       System.out.println("###################@@@@@@########### " +
                               "onresume " + "Cancelled");
                   } else {
                       activity.runOnUiThread(new PurchaseCheckRunnable(activity,
                               purchase, 2));
                   }
               }
               break;
           case 1:
               int j = SubscriptionActivity.subscriptionType;
               activity.getClass();
               if (update.responseCode == 0) {
                   if (purchase.b() == 1) {
                       activity.runOnUiThread(new PurchaseCheckRunnable(activity,
                               purchase, 0));
                   } else {
                       activity.setYearlyState(false);
                       AppState.isSubscribed = false;
                       activity.findViewById(R.id.yearly_subscribedLayout).setBackgroundResource(R.drawable.subscribed_bg);
                       activity.findViewById(R.id.yearly_subscribedLayout).setVisibility(4);
                   }
               }
               break;
           default:
               int k = SubscriptionActivity.subscriptionType;
               activity.getClass();
               if (update.responseCode == 0) {
                   if (purchase.b() == 1) {
                       activity.runOnUiThread(new PurchaseCheckRunnable(activity,
                               purchase, 1));
                   } else {
                       activity.setMonthlyState(false);
                       AppState.isSubscribed = false;
                       activity.findViewById(R.id.monthly_subscribedLayout).setBackgroundResource(R.drawable.subscribed_bg);
                       activity.findViewById(R.id.monthly_subscribedLayout).setVisibility(4);
                   }
               }
               break;
       }
   }
}
