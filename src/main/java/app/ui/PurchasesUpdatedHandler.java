package app.ui;

import java.util.List;

import app.billing.PurchaseUpdate;

/** Purchases-updated listener of the launch restore's billing clients (mode 0 weekly, 1 yearly, 2 monthly). */
public final class PurchasesUpdatedHandler implements q2.p_2 {
    public final BillingView owner;
    public final int mode;

    public PurchasesUpdatedHandler(BillingView owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void b(PurchaseUpdate result, List purchases) {
        new PurchaseUpdateListener(this.owner).b(result, purchases);
    }
}
