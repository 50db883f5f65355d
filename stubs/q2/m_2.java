package q2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's ProductDetails of a subscription: f is the product id, i the offers (q2.l_2). */
public final class m_2 {
    public final String f;
    public final List i = new ArrayList();

    public m_2(String productId, String formattedPrice, String currencyCode, String offerToken) {
        this.f = productId;
        this.i.add(new l_2(offerToken, new k_2(formattedPrice, currencyCode)));
    }
}
