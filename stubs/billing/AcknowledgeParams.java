package billing;

import params.AcknowledgeParamsBuilder;

/** Stand-in for Play Billing's AcknowledgePurchaseParams (also spelled app.billing.BillingHelper): the purchase token. */
public final class AcknowledgeParams {
    public final String purchaseToken;

    public AcknowledgeParams(AcknowledgeParamsBuilder builder) {
        this.purchaseToken = builder.purchaseToken;
    }

    public static AcknowledgeParamsBuilder newBuilder() {
        return new AcknowledgeParamsBuilder();
    }
}
