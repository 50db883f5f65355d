package app.billing;

/**
 * Stand-in for Play Billing's BillingResult (also spelled q2.i_2, q2.PurchaseUpdate and billing.PurchaseUpdate):
 * b is the response code (0 OK, 1 USER_CANCELED), c the debug message.
 */
public final class PurchaseUpdate {
    public final int b;
    public final String c;

    public PurchaseUpdate(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.c = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + this.b + ", Debug Message: " + this.c;
    }
}
