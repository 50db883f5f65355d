package app.billing;

/** Stand-in for Play Billing's BillingResults constants used after the connection handshake. */
public final class BillingResults {
    public static final PurchaseUpdate SUCCESS_UPDATE = new PurchaseUpdate(0, "");
    public static final PurchaseUpdate FAILED_UPDATE = new PurchaseUpdate(3, "Billing service unavailable on device.");

    private BillingResults() {
    }
}
