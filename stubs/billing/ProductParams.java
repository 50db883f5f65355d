package billing;

/** Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: the product details (q2.m_2) and offer token. */
public final class ProductParams {
    public final q2.m_2 productDetails;
    public final String offerToken;

    public ProductParams(q2.m_2 productDetails, String offerToken) {
        this.productDetails = productDetails;
        this.offerToken = offerToken;
    }
}
