/*
 * Reacts to a billing result: when its b field is 0, it asks the stored client for subscription
 * purchases. The answer goes to a callback tagged 1, 2 or 3 for mode 0, mode 1 and any other
 * value. When b is not 0 nothing happens, and c ignores its call.
 */
package app.ui;

import com.dalladex.carsapp.SubscriptionActivity;

public final class WeekPurchaseListener implements q2.d_2 {
    public final int mode;
    public final SubscriptionActivity activity;
    public final app.billing.BillingClient billingClient;

    public WeekPurchaseListener(SubscriptionActivity subscriptionActivity, app.billing.BillingClient billingClient, int i) {
        this.mode = i;
        this.activity = subscriptionActivity;
        this.billingClient = billingClient;
    }

    @Override
    public final void a(app.billing.PurchaseUpdate billingResult) {
        int i = this.mode;
        app.billing.BillingClient billingClient = this.billingClient;
        switch (i) {
            case 0:
                if (billingResult.b == 0) {
                    // All three branches build the same subs request and differ only in the tag
                    // passed to the callback.
                    params.RequestBuilder paramsBuilder = billing.BillingHelper.newRequestBuilder();
                    paramsBuilder.productType = "subs";
                    billingClient.queryPurchases(paramsBuilder.build(), new n0.c_2(1, this));
                }break;

            case 1:
                if (billingResult.b == 0) {
                    params.RequestBuilder paramsBuilder = billing.BillingHelper.newRequestBuilder();
                    paramsBuilder.productType = "subs";
                    billingClient.queryPurchases(paramsBuilder.build(), new n0.c_2(2, this));
                }break;

            default:

                if (billingResult.b == 0) {
                    params.RequestBuilder paramsBuilder = billing.BillingHelper.newRequestBuilder();
                    paramsBuilder.productType = "subs";
                    billingClient.queryPurchases(paramsBuilder.build(), new n0.c_2(3, this));
                }break;
        }
    }

    @Override
    public final void c() {
    }
}
