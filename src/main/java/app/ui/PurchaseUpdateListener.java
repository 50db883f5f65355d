/*
 * Billing callbacks for the yearly product that only log purchase outcomes. When a receives an
 * update whose b is 0 it calls owner.restorePurchases, and c passes a new PurchaseUpdateListener
 * bound to the same BillingView to yearlyBilling.f. b prints one line per purchase when the code
 * is 0 and the list is non-null, a cancellation line when the code is 1, and a generic line
 * otherwise; none of these branches changes any state.
 */
package app.ui;

import com.android.billingclient.api.Purchase;

import java.io.PrintStream;
import java.util.List;

public final class PurchaseUpdateListener implements q2.p_2, q2.d_2 {
    public final BillingView owner;

    public PurchaseUpdateListener(BillingView billingView) {
        this.owner = billingView;
    }

    @Override // q2.d_2
    public final void a(app.billing.PurchaseUpdate purchaseUpdate) {
        if (purchaseUpdate.b == 0) {
            System.out.println("########## onBillingSetupFinished 111 ");
            this.owner.restorePurchases();
        }
    }

    @Override // q2.p_2
    public final void b(app.billing.PurchaseUpdate purchaseUpdate, List list) {
        PrintStream printStream;
        String message;
        int code = purchaseUpdate.b;
        // A code of 0 with a null list does not match here and falls through to the final else
        // branch.
        if (code == 0 && list != null) {
            System.out.println("##!!!!!!!!!!!!!!!!!@@@@@@@@@@@@@@@@@@@@@@@ 1");
            for (Purchase purchase : (List<Purchase>) list) {
                System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%############# is purchase");
            }
        } else if (code == 1) {
            System.out.println("##!!!!!!!!!!!!!!!!!@@@@@@@@@@@@@@@@@@@@@@@ 2");
            printStream = System.out;
            message = "%%%%%%%%%%%%%%%%%%%%%%%%%############# is cancelled";
            printStream.println(message);
        } else {
            System.out.println("##!!!!!!!!!!!!!!!!!@@@@@@@@@@@@@@@@@@@@@@@ 3");
            System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%############# is");
        }
    }

    @Override // q2.d_2
    public final void c() {
        BillingView billingView = this.owner;
        // Each call creates a new listener for the same owner and does not reuse this instance.
        billingView.yearlyBilling.f(new PurchaseUpdateListener(billingView));
        System.out.println("########## onBillingSetupFinished 222 ");
    }
}
