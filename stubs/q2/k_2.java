package q2;

/** Stand-in for Play Billing's ProductDetails.PricingPhase: a is the formatted price, b the currency code. */
public final class k_2 {
    public final String a;
    public final String b;

    public k_2(String formattedPrice, String currencyCode) {
        this.a = formattedPrice;
        this.b = currencyCode;
    }
}
