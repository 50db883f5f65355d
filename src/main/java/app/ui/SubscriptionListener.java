/*
 * Reacts to a PurchaseUpdate from the billing client. When the update's b field is 0, it asks the
 * same client for purchases of product type subs and passes the reply to a PurchaseCallback built
 * with this listener. kind only chooses the callback's tag, 4, 5 or 6, and kind 0 also prints b
 * first.
 */
package app.ui;

import app.billing.BillingClient;
import app.billing.PurchaseUpdate;
import billing.BillingHelper;
import callbacks.PurchaseCallback;
import params.RequestBuilder;

public final class SubscriptionListener implements q2.d_2 {
    public final BillingView owner;
    public final BillingClient listener;

    /**
     * Empty; this listener does all its work in a.
     */
    @Override
    public final void c() {
    }

    public SubscriptionListener(BillingView owner, BillingClient listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Set once in the constructor: 0 maps to tag 4, 1 to tag 5, and any other value to tag 6.
     */
    public final int kind;

    @Override
    public final void a(PurchaseUpdate result) {
        BillingClient client;
        RequestBuilder builder;
        switch (kind) {
            case 0: {
                int code = result.b;
                client = this.listener;
                System.out.println("##########@#@#@##asasddd####" + code);
                // Any other value of b ends the call without a query.
                if (result.b == 0) {
                    builder = BillingHelper.newRequestBuilder();
                    // Each call builds a fresh request builder, so no product type carries over
                    // between updates.
                    builder.productType = "subs";
                    client.queryPurchases(builder.build(), new PurchaseCallback(4, this));
                }
                return;
            }
            case 1: {
                client = this.listener;
                if (result.b == 0) {
                    builder = BillingHelper.newRequestBuilder();
                    builder.productType = "subs";
                    client.queryPurchases(builder.build(), new PurchaseCallback(5, this));
                }
                return;
            }
            default: {
                client = this.listener;
                if (result.b == 0) {
                    builder = BillingHelper.newRequestBuilder();
                    builder.productType = "subs";
                    client.queryPurchases(builder.build(), new PurchaseCallback(6, this));
                }
                return;
            }
        }
    }
}
