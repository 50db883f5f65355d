package callbacks;

import java.util.List;

import app.billing.PurchaseUpdate;
import app.ui.PurchaseResponseListener;
import app.ui.SubscriptionListener;
import billing.SkuDetailsListener;

/**
 * The launch restore's purchases-response lambdas (target: the SubscriptionListener that queried): they
 * hand the found purchases to the BillingView's check; case 4 weekly, 5 yearly, 6 monthly.
 */
public final class PurchaseCallback implements SkuDetailsListener {
    public final int mode;
    public final Object target;

    /**
     * Modes other than 4 to 6 pass plan numbers outside 0 to 2.
     */
    public PurchaseCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPurchasesResponse(PurchaseUpdate result, List purchases) {
        // The target must be a SubscriptionListener, because its owner receives the check.
        SubscriptionListener listener = (SubscriptionListener) this.target;
        // cases 4/5/6 are the check's plans 0/1/2
        new PurchaseResponseListener(listener.owner, this.mode - 4).onPurchasesResponse(result, purchases);
    }
}
