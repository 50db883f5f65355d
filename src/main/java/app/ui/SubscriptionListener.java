package app.ui;

import billing.BillingConnection;
import billing.BillingHelper;
import billing.BillingStateListener;
import billing.PurchaseUpdate;
import callbacks.PurchaseCallback;
import params.RequestBuilder;

public final class SubscriptionListener implements BillingStateListener {
    public final BillingManager owner;
    public final BillingConnection listener;

    @Override
    public final void onDisconnect() {
    }

    public SubscriptionListener(BillingManager owner, BillingConnection listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    public final int kind;

    @Override
    public final void onResult(PurchaseUpdate result) {
        BillingConnection client;
        RequestBuilder builder;
        switch (kind) {
            case 0: {
                int code = result.responseCode;
                client = this.listener;
                System.out.println("##########@#@#@##asasddd####" + code);
                if (result.responseCode == 0) {
                    builder = BillingHelper.newRequestBuilder();
                    builder.productType = "subs";
                    client.queryPurchases(builder.build(), new PurchaseCallback(4, this));
                }
                return;
            }
            case 1: {
                client = this.listener;
                if (result.responseCode == 0) {
                    builder = BillingHelper.newRequestBuilder();
                    builder.productType = "subs";
                    client.queryPurchases(builder.build(), new PurchaseCallback(5, this));
                }
                return;
            }
            default: {
                client = this.listener;
                if (result.responseCode == 0) {
                    builder = BillingHelper.newRequestBuilder();
                    builder.productType = "subs";
                    client.queryPurchases(builder.build(), new PurchaseCallback(6, this));
                }
                return;
            }
        }
    }
}
