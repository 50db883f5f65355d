package q2;

/** Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails: offerToken, b its pricing phases. */
public final class l_2 {
    public final String offerToken;
    public final j_2 b;

    public l_2(String offerToken, k_2 phase) {
        this.offerToken = offerToken;
        this.b = new j_2(phase);
    }
}
