package app.ui;

import com.android.billingclient.api.Purchase;

import java.io.PrintStream;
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
        billingManager.monthlyBilling.f(new BillingListener2(billingManager));
        System.out.println("########## onBillingSetupFinished 222 ");
    }

    @Override
    public final void d(PurchaseUpdate purchaseUpdate, ArrayList arrayList) {
        BillingView billingManager = this.billingManager;
        billingManager.weeklyListeners.clear();
        PrintStream printStream = System.out;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("########## billingResult week ");
        stringBuilder.append(purchaseUpdate.b);
        printStream.println(stringBuilder.toString());
        PrintStream printStream2 = System.out;
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("########## billingResult list ");
        stringBuilder2.append(arrayList.size());
        printStream2.println(stringBuilder2.toString());
        if (purchaseUpdate.b == 0 && arrayList.size() > 0) {
            billingManager.weeklyListeners.addAll(arrayList);
            PrintStream printStream3 = System.out;
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append("########## billingResult week ");
            stringBuilder3.append(purchaseUpdate.c);
            printStream3.println(stringBuilder3.toString());
            PrintStream printStream4 = System.out;
            StringBuilder stringBuilder4 = new StringBuilder();
            stringBuilder4.append("########## billingResult week ");
            stringBuilder4.append(purchaseUpdate.b);
            printStream4.println(stringBuilder4.toString());
            PrintStream printStream5 = System.out;
            StringBuilder stringBuilder5 = new StringBuilder();
            stringBuilder5.append("########## billingResult week ");
            stringBuilder5.append(purchaseUpdate.toString());
            printStream5.println(stringBuilder5.toString());
            PrintStream printStream6 = System.out;
            StringBuilder stringBuilder6 = new StringBuilder();
            stringBuilder6.append("########## size week week ");
            stringBuilder6.append(billingManager.weeklyListeners.size());
            stringBuilder6.append("  list.size ");
            stringBuilder6.append(arrayList.size());
            printStream6.println(stringBuilder6.toString());
            List list = ((q2.l_2) ((q2.m_2) billingManager.weeklyListeners.get(0)).i.get(0)).b.i;
            String price = ((q2.k_2) list.get(0)).a;
            String currency = ((q2.k_2) list.get(0)).b;
            PrintStream printStream7 = System.out;
            StringBuilder stringBuilder7 = new StringBuilder();
            stringBuilder7.append("@!@!@!@##asas#@!!!@@@@@");
            stringBuilder7.append(price);
            printStream7.println(stringBuilder7.toString());
            StringBuilder stringBuilder8 = new StringBuilder();
            stringBuilder8.append(price);
            stringBuilder8.append(" / Week");
            AppState.weeklyMainText = stringBuilder8.toString();
            price = price.substring(1);
            PrintStream printStream8 = System.out;
            StringBuilder stringBuilder9 = new StringBuilder();
            stringBuilder9.append("@!@!@!@##asas#@!!!@@@@@");
            stringBuilder9.append(price);
            printStream8.println(stringBuilder9.toString());
            Float valueOf = Float.valueOf(Float.parseFloat(price));
            PrintStream printStream9 = System.out;
            StringBuilder stringBuilder10 = new StringBuilder();
            stringBuilder10.append("@!@!@!@##asas#@!!!@@@@@");
            stringBuilder10.append(valueOf);
            printStream9.println(stringBuilder10.toString());
            StringBuilder stringBuilder11 = new StringBuilder();
            stringBuilder11.append(currency);
            stringBuilder11.append(" ");
            stringBuilder11.append(valueOf.floatValue() / 7.0f);
            stringBuilder11.append(" / Day ");
            AppState.weeklySubText = stringBuilder11.toString();
        }
    }
}
