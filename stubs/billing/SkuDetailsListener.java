package billing;

import java.util.List;

import app.billing.PurchaseUpdate;

/** Stand-in for Play Billing's PurchasesResponseListener: onPurchasesResponse(result, purchases). */
public interface SkuDetailsListener {
    void onPurchasesResponse(PurchaseUpdate result, List purchases);
}
