package app.ui;

import com.android.billingclient.api.Purchase;
import com.dalladex.carsapp.SubscriptionActivity;

import java.util.List;

import app.billing.PurchaseUpdate;

/**
 * Purchases-updated listener of the paywall's billing clients (modes 0/3 weekly, 1/4 yearly, 2/5 monthly):
 * a purchase made is picked up by the purchase query on resume; a cancelled or failed flow leaves the user
 * unsubscribed.
 */
public final class BillingListener3 implements q2.p_2 {
    public final SubscriptionActivity activity;
    public final int mode;

    public BillingListener3(SubscriptionActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void b(PurchaseUpdate result, List purchases) {
        if (result.b == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                System.out.println("########## purchase updated " + this.mode + ": " + purchase);
            }
            return;
        }
        System.out.println("!!!!!!!!!!!!!!!!!!!!!!!######### purchase not made " + this.mode + ": " + result.b);
        AppState.isSubscribed = false;
    }
}
