/*
 * Handles the acknowledgement result for a subscription purchase on the subscription screen.
 * Judging by the layouts each branch touches, kind selects the weekly (0), yearly (1) or monthly
 * (any other) plan. Only a result whose b is 0 is acted on. A purchase in state 1 posts a
 * PurchaseCheckRunnable to the UI thread; any other state clears AppState.isSubscribed, calls that
 * plan's lock setter with false and hides its subscribed layout.
 */
package app.ui;

import com.android.billingclient.api.Purchase;
import com.dalladex.carsapp.R;
import com.dalladex.carsapp.SubscriptionActivity;

import app.billing.PurchaseUpdate;
import billing.AcknowledgeResponseListener;

public final class PurchaseListener implements AcknowledgeResponseListener {
   public final int kind;
   public final SubscriptionActivity activity;
   public final Purchase purchase;

   public PurchaseListener(SubscriptionActivity subscriptionActivity, Purchase purchase, int type) {
       this.kind = type;
       this.activity = subscriptionActivity;
       this.purchase = purchase;
   }

   @Override
   public final void onAcknowledgePurchaseResponse(PurchaseUpdate update) {
       SubscriptionActivity activity = this.activity;
       Purchase purchase = this.purchase;
       switch (this.kind) {
           case 0:
               int i = SubscriptionActivity.DEFAULT_VALUE;
               activity.getClass();
               // Any other b value leaves the screen and the subscription flag untouched.
               if (update.b == 0) {
                   // The test is written the other way round from the other branches but reaches
                   // the same two outcomes.
                   if (purchase.getPurchaseState() != 1) {
                       activity.weeklySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg);
                       // 4 is View.INVISIBLE, so the layout keeps its space in the parent.
                       activity.weeklySubscribedLayout.setVisibility(4);
                       AppState.isSubscribed = false;
                       activity.setWeeklyLocked(false);
                       System.out.println("###################@@@@@@########### " +
                               "onresume " + "Cancelled");
                   } else {
                       // Weekly passes code 2 to the runnable, while yearly passes 0 and monthly
                       // passes 1, so the runnable's codes do not match kind.
                       activity.runOnUiThread(new PurchaseCheckRunnable(activity,
                               purchase, 2));
                   }
               }
               break;
           case 1:
               int j = SubscriptionActivity.DEFAULT_VALUE;
               activity.getClass();
               if (update.b == 0) {
                   if (purchase.getPurchaseState() == 1) {
                       activity.runOnUiThread(new PurchaseCheckRunnable(activity,
                               purchase, 0));
                   } else {
                       activity.setYearlyLocked(false);
                       AppState.isSubscribed = false;
                       // Yearly and monthly look up their layouts by id, while weekly uses the
                       // activity's stored field.
                       activity.findViewById(R.id.yearly_subscribedLayout).setBackgroundResource(R.drawable.subscribed_bg);
                       activity.findViewById(R.id.yearly_subscribedLayout).setVisibility(4);
                   }
               }
               break;
           default:
               int k = SubscriptionActivity.DEFAULT_VALUE;
               activity.getClass();
               if (update.b == 0) {
                   if (purchase.getPurchaseState() == 1) {
                       activity.runOnUiThread(new PurchaseCheckRunnable(activity,
                               purchase, 1));
                   } else {
                       activity.setMonthlyLocked(false);
                       AppState.isSubscribed = false;
                       activity.findViewById(R.id.monthly_subscribedLayout).setBackgroundResource(R.drawable.subscribed_bg);
                       activity.findViewById(R.id.monthly_subscribedLayout).setVisibility(4);
                   }
               }
               break;
       }
   }
}
