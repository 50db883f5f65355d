package billing;

import app.billing.PurchaseUpdate;

/** Stand-in for Play Billing's AcknowledgePurchaseResponseListener (also spelled q2.PurchaseResultListener). */
public interface AcknowledgeResponseListener {
    void onAcknowledgePurchaseResponse(PurchaseUpdate result);
}
