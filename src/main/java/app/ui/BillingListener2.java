/*
 * Reacts to billing callbacks on behalf of a BillingView. A setup result with code b of 0 triggers
 * restorePurchases, and c() registers a fresh listener on the monthly client through f(). d()
 * replaces the weekly product list and turns the first product's first price entry into the weekly
 * and per-day strings kept in AppState.
 */
package app.ui;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.billing.PurchaseUpdate;
import billing.SkuDetailsListener;

public final class BillingListener2 implements q2.n_2, SkuDetailsListener, q2.d_2 {
    public final BillingView billingManager;

    public BillingListener2(BillingView billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public final void a(PurchaseUpdate purchaseUpdate) {
        if (purchaseUpdate.b == 0) {
            System.out.println("########## onBillingSetupFinished 111 ");
            this.billingManager.restorePurchases();
        }
    }

    @Override
    public final void onPurchasesResponse(PurchaseUpdate purchaseUpdate, List list) {
        if (purchaseUpdate.b == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
            }
        }
    }

    @Override
    public final void c() {
        BillingView billingManager = this.billingManager;
        // The new listener is bound to the same BillingView, so its callbacks update the same
        // state.
        billingManager.monthlyBilling.f(new BillingListener2(billingManager));
        System.out.println("########## onBillingSetupFinished 222 ");
    }

    @Override
    public final void d(PurchaseUpdate purchaseUpdate, ArrayList arrayList) {
        BillingView billingManager = this.billingManager;
        // Cleared first, so a failed or empty result leaves weeklyListeners empty instead of
        // holding stale entries.
        billingManager.weeklyListeners.clear();
        System.out.println("########## billingResult week " + purchaseUpdate.b);
        System.out.println("########## billingResult list " + arrayList.size());
        if (purchaseUpdate.b == 0 && arrayList.size() > 0) {
            billingManager.weeklyListeners.addAll(arrayList);
            System.out.println("########## billingResult week " + purchaseUpdate.c);
            System.out.println("########## billingResult week " + purchaseUpdate.b);
            System.out.println("########## billingResult week " + purchaseUpdate.toString());
            System.out.println("########## size week week " + billingManager.weeklyListeners.size() + "  list.size " + arrayList.size());
            // Needs a first product whose i list and nested list each have an element; otherwise
            // get(0) throws IndexOutOfBoundsException.
            List list = ((q2.l_2) ((q2.m_2) billingManager.weeklyListeners.get(0)).i.get(0)).b.i;
            String price = ((q2.k_2) list.get(0)).a;
            String currency = ((q2.k_2) list.get(0)).b;
            System.out.println("@!@!@!@##asas#@!!!@@@@@" + price);
            AppState.weeklyMainText = price + " / Week";
            // Drops the first character, then divides by 7. For price "$4.99" and currency "USD",
            // weeklyMainText becomes "$4.99 / Week" and weeklySubText becomes "USD 0.712857… / Day
            // ". If the text left after the first character is not a number, parseFloat throws
            // NumberFormatException.
            price = price.substring(1);
            System.out.println("@!@!@!@##asas#@!!!@@@@@" + price);
            Float valueOf = Float.valueOf(Float.parseFloat(price));
            System.out.println("@!@!@!@##asas#@!!!@@@@@" + valueOf);
            AppState.weeklySubText = currency + " " + valueOf.floatValue() / 7.0f + " / Day ";
        }
    }
}
