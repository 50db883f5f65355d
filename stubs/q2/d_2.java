package q2;

import app.billing.PurchaseUpdate;

/** Stand-in for Play Billing's BillingClientStateListener: a is onBillingSetupFinished, c onBillingServiceDisconnected. */
public interface d_2 {
    void a(PurchaseUpdate result);

    void c();
}
