/*
 * Applies the answer to one purchase acknowledgement to the subscription state, with type choosing
 * the plan: 0 is yearly, 1 is weekly and any other value is monthly. Nothing changes unless code b
 * is 0. A purchase in state 1 (purchased) whose first product id matches the plan sets
 * AppState.isSubscribed and calls that plan's lock setter with true; any other purchase state sets
 * both to false. PurchaseResponseListener creates these with 1 for weekly, 0 for yearly and 2 for
 * monthly.
 */
package app.ui;

import com.android.billingclient.api.Purchase;

import java.io.PrintStream;

import billing.AcknowledgeResponseListener;
import app.billing.PurchaseUpdate;

public final class PurchaseAckListener implements AcknowledgeResponseListener {
    public final Purchase purchase;
    public final BillingView billingManager;
    public final int type;

    public PurchaseAckListener(BillingView billingManager, Purchase purchase, int i) {
        this.type = i;
        this.billingManager = billingManager;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(PurchaseUpdate purchaseUpdate) {
        PrintStream printStream;
        String str2;
        if (this.type != 0) {
            if (this.type != 1) {
                if (purchaseUpdate.b == 0) {
                    if (this.purchase.getPurchaseState() != 1) {
                        this.billingManager.setMonthlyLocked(false);
                        AppState.isSubscribed = false;
                    } else {
                        // For a purchased monthly entry with a different product id, neither the
                        // flag nor the lock changes.
                        System.out.println("@@##@@##@#@##@##@### ismonthly purchased" + (String) this.purchase.a().get(0));
                        String product = (String) this.purchase.a().get(0);
                        boolean flag = AppState.flag;
                        if (product.equals("monthly_carphoto")) {
                            AppState.isSubscribed = true;
                            this.billingManager.setMonthlyLocked(true);
                        }
                    }
                }
                return;
            }
            if (purchaseUpdate.b == 0) {
                if (this.purchase.getPurchaseState() == 1) {
                    String product = (String) this.purchase.a().get(0);
                    boolean flag = AppState.flag;
                    // A purchased weekly entry with a different product id returns here without
                    // logging or touching state.
                    if (!product.equals("weekly_carphoto")) {
                        return;
                    }
                    AppState.isSubscribed = true;
                    this.billingManager.setWeeklyLocked(true);
                    printStream = System.out;
                    str2 = "###################@@@@@@########### onresume purchased";
                } else {
                    AppState.isSubscribed = false;
                    this.billingManager.setWeeklyLocked(false);
                    printStream = System.out;
                    str2 = "###################@@@@@@########### onresume Cancelled";
                }
                printStream.println(str2);
            }
            return;
        }
        // Yearly case; a non-zero code leaves everything as it was.
        if (purchaseUpdate.b == 0) {
            if (this.purchase.getPurchaseState() == 1) {
                System.out.println("@@##@@##@#@##@##@### isyearly purchased" + (String) this.purchase.a().get(0));
                String product = (String) this.purchase.a().get(0);
                boolean flag = AppState.flag;
                if (product.equals("yearly_carphoto")) {
                    AppState.isSubscribed = true;
                    this.billingManager.setYearlyLocked(true);
                }
                return;
            }
            // Reached only for a yearly purchase that is not in the purchased state.
            this.billingManager.setYearlyLocked(false);
            AppState.isSubscribed = false;
        }
    }
}
