package params;

import billing.AcknowledgeParams;

/** Stand-in for Play Billing's AcknowledgePurchaseParams.Builder (also spelled request.RequestBuilder). */
public final class AcknowledgeParamsBuilder {
    public String purchaseToken;

    /**
     * Play Billing's build() throws without a purchaseToken; this never checks.
     */
    public AcknowledgeParams build() {
        return new AcknowledgeParams(this);
    }
}
