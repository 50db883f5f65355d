/*
 * Handles a purchase query for one plan, chosen by type: 0 is weekly, 1 is yearly and any other
 * value is monthly. A non-zero code or a null list marks the user as unsubscribed and calls that
 * plan's lock setter with false. Otherwise each returned purchase is acknowledged with its own
 * token through that plan's billing client. A PurchaseAckListener applies each answer as it
 * arrives.
 */
package app.ui;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import billing.AcknowledgeParams;
import app.billing.PurchaseUpdate;
import billing.SkuDetailsListener;
import params.AcknowledgeParamsBuilder;

public final class PurchaseResponseListener implements SkuDetailsListener {
    public final BillingView billingManager;
    public final int type;

    public PurchaseResponseListener(BillingView billingManager, int i) {
        this.type = i;
        this.billingManager = billingManager;
    }

    @Override
    public final void onPurchasesResponse(PurchaseUpdate purchaseUpdate, List list) {
        int i = this.type;
        Iterator it;
        AcknowledgeParams build;
        PurchaseAckListener purchaseAckListener;
        if (i == 0) {
            System.out.println("##!!!!!!!!!!!!!!!!!@@@@@@@@@@@@@@@@@@@@@@@  ok");
            // An empty but non-null list passes this check, runs no loop steps and changes
            // nothing, so the previous subscription state stays.
            if (purchaseUpdate.b != 0 || list == null) {
                System.out.println("##!!!!!!!!!!!!!!!!!@@@@@@@@@@@@@@@@@@@@@@@ ");
                AppState.isSubscribed = false;
                this.billingManager.setWeeklyLocked(false);
                return;
            }
            it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                AcknowledgeParamsBuilder builder = AcknowledgeParams.newBuilder();
                // Only the purchase token is set, and each purchase gets its own params and
                // listener, so each answer is paired with the purchase it belongs to.
                builder.purchaseToken = purchase.getPurchaseToken();
                build = builder.build();
                // The acknowledge listener numbers plans differently, with 1 meaning weekly, so
                // this value is not this class's type.
                purchaseAckListener = new PurchaseAckListener(this.billingManager, purchase, 1);
                this.billingManager.weeklyBilling.acknowledgePurchase(build, purchaseAckListener);
            }
        } else {
            if (i == 1) {
                if (purchaseUpdate.b != 0 || list == null) {
                    AppState.isSubscribed = false;
                    this.billingManager.setYearlyLocked(false);
                    return;
                }
                it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase2 = (Purchase) it.next();
                    AcknowledgeParamsBuilder builder2 = AcknowledgeParams.newBuilder();
                    builder2.purchaseToken = purchase2.getPurchaseToken();
                    build = builder2.build();
                    // Yearly acknowledgements use listener type 0.
                    purchaseAckListener = new PurchaseAckListener(this.billingManager, purchase2, 0);
                    this.billingManager.yearlyBilling.acknowledgePurchase(build, purchaseAckListener);
                }
                return;
            }
            if (purchaseUpdate.b != 0 || list == null) {
                AppState.isSubscribed = false;
                this.billingManager.setMonthlyLocked(false);
                return;
            }
            it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase3 = (Purchase) it.next();
                AcknowledgeParamsBuilder builder3 = AcknowledgeParams.newBuilder();
                builder3.purchaseToken = purchase3.getPurchaseToken();
                build = builder3.build();
                // Monthly acknowledgements use listener type 2, which is the acknowledge
                // listener's catch-all case.
                purchaseAckListener = new PurchaseAckListener(this.billingManager, purchase3, 2);
                this.billingManager.monthlyBilling.acknowledgePurchase(build, purchaseAckListener);
            }
        }
    }
}
