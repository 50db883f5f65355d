package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's Purchase: a() is getProducts(), getPurchaseState() (1 = PURCHASED),
 * getPurchaseToken(). Only a test makes one (see app.billing.BillingClient.TEST_PURCHASES).
 */
public final class Purchase {
    private final List<String> products;
    private final int purchaseState;
    private final String purchaseToken;

    /**
     * Takes its fields directly, unlike Play Billing's Purchase, which parses them from a JSON
     * string and a signature.
     */
    public Purchase(List<String> products, int purchaseState, String purchaseToken) {
        this.products = new ArrayList<>(products);
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
    }

    public List<String> a() {
        return this.products;
    }

    public int getPurchaseState() {
        return this.purchaseState;
    }

    public String getPurchaseToken() {
        return this.purchaseToken;
    }

    @Override
    public String toString() {
        return "Purchase. Json: {\"productIds\":" + this.products + ",\"purchaseState\":" + this.purchaseState
                + ",\"purchaseToken\":\"" + this.purchaseToken + "\"}";
    }
}
