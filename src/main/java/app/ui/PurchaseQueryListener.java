package app.ui;

import java.util.ArrayList;

import app.billing.PurchaseUpdate;

/** Product-details listener of the launch restore's yearly query: the yearly price texts (WeeklyPurchaseListener). */
public final class PurchaseQueryListener implements q2.n_2 {
    public final BillingView owner;

    public PurchaseQueryListener(BillingView owner) {
        this.owner = owner;
    }

    @Override
    public final void d(PurchaseUpdate result, ArrayList productDetails) {
        new WeeklyPurchaseListener(this.owner).d(result, productDetails);
    }
}
