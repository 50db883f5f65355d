package q2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's ProductDetails.PricingPhases: i is the list of pricing phases (q2.k_2). */
public final class j_2 {
    public final List i = new ArrayList();

    public j_2(k_2 phase) {
        this.i.add(phase);
    }
}
