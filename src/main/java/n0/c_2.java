/*
 * Handles the purchases-query answer for one paywall plan, picked by the mode fixed at
 * construction. A non-zero result code or a missing list clears AppState.isSubscribed and unlocks
 * that plan's option. Otherwise weekly purchases are acknowledged here on the weekly client, while
 * yearly and monthly purchases go to the activity's own handlers. An empty list changes nothing.
 */
package n0;

import com.android.billingclient.api.Purchase;
import com.dalladex.carsapp.SubscriptionActivity;

import java.util.List;

import app.billing.PurchaseUpdate;
import app.ui.AppState;
import app.ui.PurchaseListener;
import app.ui.WeekPurchaseListener;
import billing.AcknowledgeParams;
import billing.SkuDetailsListener;
import params.AcknowledgeParamsBuilder;

/**
 * The paywall's purchases-response lambdas (target: the WeekPurchaseListener that queried): each found
 * purchase is acknowledged on its plan's client; case 1 weekly, 2 yearly, 3 monthly.
 */
public final class c_2 implements SkuDetailsListener {
    public final int mode;
    /**
     * This is declared as Object but is always cast to WeekPurchaseListener, so any other type
     * throws ClassCastException when the first answer arrives.
     */
    public final Object target;

    public c_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPurchasesResponse(PurchaseUpdate result, List purchases) {
        // The cast runs before the switch, so it applies in every mode.
        SubscriptionActivity activity = ((WeekPurchaseListener) this.target).activity;
        switch (this.mode) {
            case 1:
                // Either failure is treated the same way: the user counts as unsubscribed.
                if (result.b != 0 || purchases == null) {
                    AppState.isSubscribed = false;
                    activity.setWeeklyLocked(false);
                    return;
                }
                for (Purchase purchase : (List<Purchase>) purchases) {
                    // A fresh builder is made per purchase, so each acknowledgement carries only
                    // that purchase's token.
                    AcknowledgeParamsBuilder builder = AcknowledgeParams.newBuilder();
                    builder.purchaseToken = purchase.getPurchaseToken();
                    activity.weeklyBillingClient.acknowledgePurchase(builder.build(), new PurchaseListener(activity, purchase, 0));
                }
                return;
            case 2:
                if (result.b != 0 || purchases == null) {
                    AppState.isSubscribed = false;
                    activity.setYearlyLocked(false);
                    return;
                }
                for (Purchase purchase : (List<Purchase>) purchases) {
                    activity.handleYearlyPurchase(purchase);
                }
                return;
            // Every mode other than 1 or 2 lands here, so the monthly path also takes unexpected
            // values.
            default:
                if (result.b != 0 || purchases == null) {
                    AppState.isSubscribed = false;
                    activity.setMonthlyLocked(false);
                    return;
                }
                for (Purchase purchase : (List<Purchase>) purchases) {
                    activity.handleMonthlyPurchase(purchase);
                }
                return;
        }
    }
}
