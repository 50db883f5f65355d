package q2;

import java.util.ArrayList;

import app.billing.PurchaseUpdate;

/** Stand-in for Play Billing's ProductDetailsResponseListener: d is onProductDetailsResponse. */
public interface n_2 {
    void d(PurchaseUpdate result, ArrayList productDetails);
}
