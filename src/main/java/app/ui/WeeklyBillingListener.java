/*
 * Receives billing results for the weekly subscription on behalf of SubscriptionActivity. Its b
 * method updates AppState.isSubscribed from a purchase result. Its d method replaces
 * activity.weeklyItems with a product list and shows the weekly price and a per-day price in the
 * activity's text views, dismissing the progress dialog once that succeeds.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.dalladex.carsapp.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

public final class WeeklyBillingListener implements q2.p_2, q2.n_2 {
    public final SubscriptionActivity activity;

    public WeeklyBillingListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(app.billing.PurchaseUpdate result, List list) {
        int code = result.b;
        // With code 0 and a non-null list, the method returns without changing
        // AppState.isSubscribed. Code 1 and every other code, including 0 with a null list, set it
        // to false.
        if (code == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
            }
            return;
        } else if (code == 1) {
            System.out.println("!!!!!!!!!!!!!!!!!!!!!!!######### canceled month");
            AppState.isSubscribed = false;
            return;
        } else {
            AppState.isSubscribed = false;
            System.out.println("!!!!!!!!!!!!!!!!!!!!!!!######### else week");
            return;
        }
    }

    @Override
    public final void d(app.billing.PurchaseUpdate result, ArrayList list) {
        SubscriptionActivity activity = this.activity;
        // Clearing first means that a non-zero b or an empty list leaves weeklyItems empty, the
        // texts unchanged and the dialog open; a null list throws at list.size() below.
        activity.weeklyItems.clear();
        System.out.println("########## billingResult week " + result.b);
        System.out.println("########## billingResult list " + list.size());
        if (result.b == 0 && list.size() > 0) {
            activity.weeklyItems.addAll(list);
            System.out.println("########## billingResult week " + result.c);
            System.out.println("########## billingResult week " + result.b);
            System.out.println("########## billingResult week " + result.toString());
            System.out.println("########## size week week " + activity.weeklyItems.size() + "  list.size " + list.size());
            // Takes the first element of the first item's i list, then the first element of its
            // b.i. pricePhase and currencyPhase are the same object, read once for a and once for
            // b.
            q2.l_2 offerDetails = (q2.l_2) ((q2.m_2) activity.weeklyItems.get(0)).i.get(0);
            List skus = offerDetails.b.i;
            q2.k_2 pricePhase = (q2.k_2) skus.get(0);
            q2.k_2 currencyPhase = (q2.k_2) skus.get(0);

            String weekPrice = (pricePhase).a;
            String currency = (currencyPhase).b;
            System.out.println("@!@!@!@##asas#@!!!@@@@@");
            activity.weeklyMainText.setText(weekPrice + " / Week");
            // substring(1) drops the first character of the price text, and parseFloat needs the
            // rest to be a plain number. For example, "$2.99" gives 2.99, and 2.99 / 7 shows as
            // 0.42714286. A grouped value such as 1,234.00 makes parseFloat throw
            // NumberFormatException.
            String priceDigits = (weekPrice).substring(1);
            System.out.println("@!@!@!@##asas#@!!!@@@@@" + priceDigits);
            float price = Float.parseFloat(priceDigits);
            System.out.println("@!@!@!@##asas#@!!!@@@@@" + price);
            activity.weeklySubText.setText(currency + " " + price / 7 + " / Day ");
            System.out.println("################### weekstorage:" + activity.weeklyValue + "#####@!@!@@@!!@!" + activity.getSharedPreferences("PurchasedStorage_Weekly", Context.MODE_PRIVATE).getBoolean("WeeklyLocked", false));
            System.out.println("#######@##@##@#@#@");
            System.out.println("@@#@#@#########################@#@#@##@#  weekly:" + activity.weeklyValue + "######getval:" + activity.getSharedPreferences("PurchasedStorage_Yearly", Context.MODE_PRIVATE).getBoolean("YearlyLocked", false) + "######getval2:" + activity.getSharedPreferences("PurchasedStorage_Monthly", Context.MODE_PRIVATE).getBoolean("MonthlyLocked", false));
            System.out.println("############@#@#@##@@#### is weekly 2:");
            System.out.println("################### MyApplicationClass.isadsremoved:" + AppState.isSubscribed);
            Dialog dialog = activity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
