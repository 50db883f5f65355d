package q2;

import java.util.List;

import app.billing.PurchaseUpdate;

/** Stand-in for Play Billing's PurchasesUpdatedListener: b is onPurchasesUpdated (list may be null). */
public interface p_2 {
    void b(PurchaseUpdate result, List purchases);
}
