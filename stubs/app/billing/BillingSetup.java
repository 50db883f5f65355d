package app.billing;

/** Stand-in for Play Billing's BillingClientImpl service connection: the client being set up, its lock, and the setup result it hands back. */
public final class BillingSetup {
    public final Object lock = new Object();
    public final BillingClient client;
    public PurchaseUpdate result;

    public BillingSetup(BillingClient client) {
        this.client = client;
    }

    public void notifyResult(PurchaseUpdate update) {
        synchronized (this.lock) {
            this.result = update;
            this.lock.notifyAll();
        }
    }
}
