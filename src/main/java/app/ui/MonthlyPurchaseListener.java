/*
 * Billing callbacks that feed monthly price labels into AppState. When a receives an update whose
 * b is 0 it calls owner.restorePurchases, and c passes a new listener bound to the same
 * BillingView to weeklyBilling.f. d then stores the returned list in owner.monthlyListeners and
 * turns the first entry's first price into AppState.monthlyMainText and AppState.monthlySubText.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class MonthlyPurchaseListener implements q2.n_2, q2.d_2 {
    public final BillingView owner;

    public MonthlyPurchaseListener(BillingView billingView) {
        this.owner = billingView;
    }

    @Override // q2.d_2
    public final void a(app.billing.PurchaseUpdate purchaseUpdate) {
        if (purchaseUpdate.b == 0) {
            System.out.println("########## onBillingSetupFinished 111 ");
            this.owner.restorePurchases();
        }
    }

    @Override // q2.d_2
    public final void c() {
        BillingView billingView = this.owner;
        billingView.weeklyBilling.f(new MonthlyPurchaseListener(billingView));
        System.out.println("########## onBillingSetupFinished 222 ");
    }

    @Override // q2.n_2
    public final void d(app.billing.PurchaseUpdate purchaseUpdate, ArrayList arrayList) {
        BillingView billingView = this.owner;
        // The list is cleared on every call, so when b is non-zero or the list is empty,
        // monthlyListeners ends up empty while the AppState labels keep their previous values.
        billingView.monthlyListeners.clear();
        System.out.println("########## billingResult week " + purchaseUpdate.b);
        System.out.println("########## billingResult list " + arrayList.size());
        if (purchaseUpdate.b == 0) {
            if (arrayList.size() > 0) {
                billingView.monthlyListeners.addAll(arrayList);
                System.out.println("########## billingResult month " + purchaseUpdate.c);
                System.out.println("########## billingResult month " + purchaseUpdate.b);
                System.out.println("########## billingResult month " + purchaseUpdate.toString());
                System.out.println("########## size month month " + billingView.monthlyListeners.size() + "  list.size " + arrayList.size());
                // Takes element 0 at every level of the nested lists, so any empty inner list
                // throws IndexOutOfBoundsException.
                List priceList = ((q2.l_2) ((q2.m_2) billingView.monthlyListeners.get(0)).i.get(0)).b.i;
                String currencyDetails = ((q2.k_2) priceList.get(0)).a;
                System.out.println("########## zdsd list " + ((q2.m_2) billingView.monthlyListeners.get(0)).f);
                String currencyCode = ((q2.k_2) priceList.get(0)).b;
                System.out.println("@!@!@!@##asas#@!!!@@@@@");
                AppState.monthlyMainText = currencyDetails + " / Month";
                // Drop the leading currency symbol before parsing
                String priceValue = currencyDetails.substring(1);
                System.out.println("@!@!@!@##asas#@!!!@@@@@" + priceValue);
                float parseFloat = Float.parseFloat(priceValue);
                System.out.println("@!@!@!@##asas#@!!!@@@@@" + parseFloat);
                // The daily figure is the raw float divided by 30, printed with Float's default
                // formatting and not rounded to cents.
                AppState.monthlySubText = currencyCode + " " + (parseFloat / 30.0f) + " / Day ";
                return;
            }
        }
    }
}
