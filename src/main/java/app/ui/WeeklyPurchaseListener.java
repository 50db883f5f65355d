/*
 * Fills the yearly price labels in AppState from a details list. d clears owner.yearlyListeners,
 * returns early unless b is 0 and the list is non-empty, then copies the list and reads the
 * display price and currency code from the first price of the first entry.
 */
package app.ui;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class WeeklyPurchaseListener implements q2.n_2, q2.p_2 {
    public final BillingView owner;

    public WeeklyPurchaseListener(BillingView billingView) {
        this.owner = billingView;
    }

    @Override // q2.n_2
    public final void d(app.billing.PurchaseUpdate purchaseUpdate, ArrayList arrayList) {
        BillingView billingView = this.owner;
        billingView.yearlyListeners.clear();
        System.out.println("########## billingResult week " + purchaseUpdate.b);
        System.out.println("########## billingResult list " + arrayList.size());
        // An early return leaves yearlyListeners empty and leaves AppState.yearlyMainText and
        // AppState.yearlySubText unchanged.
        if (purchaseUpdate.b != 0 || arrayList.size() <= 0) {
            return;
        }
        billingView.yearlyListeners.addAll(arrayList);
        System.out.println("########## billingResult week " + purchaseUpdate.c);
        System.out.println("########## billingResult week " + purchaseUpdate.b);
        System.out.println("########## billingResult week " + purchaseUpdate.toString());
        System.out.println("########## size week week " + billingView.yearlyListeners.size() + "  list.size " + arrayList.size());
        // Takes element 0 at every level of the nested lists, so any empty inner list throws
        // IndexOutOfBoundsException.
        List priceList = ((q2.l_2) ((q2.m_2) billingView.yearlyListeners.get(0)).i.get(0)).b.i;
        String currencyDetails = ((q2.k_2) priceList.get(0)).a;
        System.out.println("########## zdsd list " + ((q2.m_2) billingView.yearlyListeners.get(0)).f);
        String currencyCode = ((q2.k_2) priceList.get(0)).b;
        System.out.println("@!@!@!@##asas#@!!!@@@@@");
        AppState.yearlyMainText = currencyDetails + " / Year";
        // Drop the leading currency symbol and thousands separators before parsing
        String priceValue = currencyDetails.substring(1).replace(",", "");
        System.out.println("@!@!@!@##asas#@!!!@@@@@" + priceValue);
        float parseFloat = Float.parseFloat(priceValue);
        System.out.println("@!@!@!@##asas#@!!!@@@@@" + parseFloat);
        // The monthly figure is the raw float divided by 12, printed with Float's default
        // formatting and not rounded.
        AppState.yearlySubText = currencyCode + " " + (parseFloat / 12.0f) + " / Month ";
        System.out.println("Early Sub Text : " + AppState.yearlySubText);
    }

    @Override // q2.p_2
    public final void b(app.billing.PurchaseUpdate purchaseUpdate, List list) {
        if (purchaseUpdate.b != 0 || list == null) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) list) {
        }
    }
}
