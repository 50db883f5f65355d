package params;

import billing.BillingHelper;

/** Stand-in for Play Billing's QueryPurchasesParams.Builder: set productType, then build(). */
public final class RequestBuilder {
    public String productType;

    /**
     * Play Billing's build() throws without a productType; this never checks.
     */
    public BillingHelper build() {
        return new BillingHelper(this);
    }
}
