package billing;

import params.RequestBuilder;

/** Stand-in for Play Billing's QueryPurchasesParams (also spelled q2.a_2 / p5.z_2): productType is "subs" or "inapp". */
public final class BillingHelper {
    public final String productType;

    public BillingHelper(RequestBuilder builder) {
        this.productType = builder.productType;
    }

    public static RequestBuilder newRequestBuilder() {
        return new RequestBuilder();
    }
}
