package app.ui;

import com.android.billingclient.api.Purchase;

import java.io.PrintStream;

import billing.AcknowledgeResponseListener;
import billing.PurchaseUpdate;

public final class PurchaseAckListener implements AcknowledgeResponseListener {
    public final Purchase purchase;
    public final BillingManager billingManager;
    public final int type;

    public PurchaseAckListener(BillingManager billingManager, Purchase purchase, int i) {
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
                if (purchaseUpdate.responseCode == 0) {
                    if (this.purchase.getPurchaseState() != 1) {
                        this.billingManager.updateMonthlyStatus(false);
                        AdFlags.isSubscribed = false;
                    } else {
                        System.out.println("@@##@@##@#@##@##@### ismonthly purchased" + (String) this.purchase.a().get(0));
                        String product = (String) this.purchase.a().get(0);
                        boolean flag = AdFlags.flag;
                        if (product.equals("monthly_carphoto")) {
                            AdFlags.isSubscribed = true;
                            this.billingManager.updateMonthlyStatus(true);
                        }
                    }
                }
                return;
            }
            if (purchaseUpdate.responseCode == 0) {
                if (this.purchase.getPurchaseState() == 1) {
                    String product = (String) this.purchase.a().get(0);
                    boolean flag = AdFlags.flag;
                    if (!product.equals("weekly_carphoto")) {
                        return;
                    }
                    AdFlags.isSubscribed = true;
                    this.billingManager.updateWeeklyStatus(true);
                    printStream = System.out;
                    str2 = "###################@@@@@@########### onresume purchased";
                } else {
                    AdFlags.isSubscribed = false;
                    this.billingManager.updateWeeklyStatus(false);
                    printStream = System.out;
                    str2 = "###################@@@@@@########### onresume Cancelled";
                }
                printStream.println(str2);
            }
            return;
        }
        if (purchaseUpdate.responseCode == 0) {
            if (this.purchase.getPurchaseState() == 1) {
                System.out.println("@@##@@##@#@##@##@### isyearly purchased" + (String) this.purchase.a().get(0));
                String product = (String) this.purchase.a().get(0);
                boolean flag = AdFlags.flag;
                if (product.equals("yearly_carphoto")) {
                    AdFlags.isSubscribed = true;
                    this.billingManager.updateYearlyStatus(true);
                }
                return;
            }
            this.billingManager.updateYearlyStatus(false);
            AdFlags.isSubscribed = false;
        }
    }
}
