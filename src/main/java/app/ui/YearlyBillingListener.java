/*
 * Drives SubscriptionActivity's billing steps and fills its yearly price display. When a is called
 * with b equal to 0, it builds a request for the product "weekly_carphoto" of type "subs" and
 * passes it to weeklyBillingClient.d with a new WeeklyBillingListener, whose d method fills the
 * weekly items when called. c hands a fresh YearlyBillingListener to weeklyBillingClient.f. d
 * replaces activity.yearlyItems and shows the yearly price and a per-month price.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

import com.dalladex.carsapp.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

public final class YearlyBillingListener implements q2.d_2, q2.n_2 {
    public final SubscriptionActivity activity;

    public YearlyBillingListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(app.billing.PurchaseUpdate result) {
        // Any other b value does nothing, so no product request is sent.
        if (result.b == 0) {
            System.out.println("########## onBillingSetupFinished 111 ");
            SubscriptionActivity activity = this.activity;
            l2.c_2 builder = app.billing.SkuList.newBuilder();
            androidx.appcompat.widget.a0_2 paramsBuilder = app.billing.SkuInfo.newBuilder();
            boolean flag = AppState.isInitialized;
            paramsBuilder.j = "weekly_carphoto";
            paramsBuilder.k_3 = "subs";
            app.billing.SkuInfo productParams = paramsBuilder.q();
            int count = com.google.common.collect.i_2.j;
            // The request wraps the single product entry built from paramsBuilder above.
            builder.y(new com.google.common.collect.m_2(productParams));
            app.billing.SkuList request = new app.billing.SkuList(builder);
            activity.weeklyBillingClient.d(request, new WeeklyBillingListener(activity));
        }
    }

    @Override
    public final void c() {
        SubscriptionActivity activity = this.activity;
        // A new listener instance is passed, not this one; both hold the same activity, so they
        // behave the same.
        activity.weeklyBillingClient.f(new YearlyBillingListener(activity));
        System.out.println("########## onBillingSetupFinished 222 ");
    }

    @Override
    public final void d(app.billing.PurchaseUpdate result, ArrayList list) {
        SubscriptionActivity activity = this.activity;
        // As in the weekly listener, clearing first leaves yearlyItems empty and the texts and
        // dialog unchanged when b is non-zero or the list is empty.
        activity.yearlyItems.clear();
        System.out.println("########## billingResult week " + result.b);
        System.out.println("########## billingResult list " + list.size());
        if (result.b == 0 && list.size() > 0) {
            activity.yearlyItems.addAll(list);
            System.out.println("########## billingResult week " + result.c);
            System.out.println("########## billingResult week " + result.b);
            System.out.println("########## billingResult week " + result.toString());
            System.out.println("########## size week week " + activity.yearlyItems.size() + "  list.size " + list.size());
            q2.l_2 offerDetails = (q2.l_2) ((q2.m_2) activity.yearlyItems.get(0)).i.get(0);
            List skus = offerDetails.b.i;
            q2.k_2 pricePhase = (q2.k_2) skus.get(0);
            System.out.println("########## zdsd list " + ((q2.m_2) activity.yearlyItems.get(0)).f);
            q2.k_2 currencyPhase = (q2.k_2) skus.get(0);
            String yearPrice = pricePhase.a;
            String currency = currencyPhase.b;
            System.out.println("@!@!@!@##asas#@!!!@@@@@");
            activity.yearlyMainText.setText(yearPrice + " / Year");
            String priceDigits = (yearPrice).substring(1);
            // Commas are removed after the first character is dropped, so "$1,199.99" becomes
            // 1199.99, and 1199.99 / 12 shows as about 99.99917. Other symbols or a longer prefix
            // make parseFloat throw.
            priceDigits = priceDigits.replace(",", "");
            System.out.println("@!@!@!@##asas#@!!!@@@@@" + priceDigits);
            float price = Float.parseFloat(priceDigits);
            System.out.println("@!@!@!@##asas#@!!!@@@@@" + price);
            activity.yearlySubText.setText(currency + " " + price / 12 + " / Month ");
            System.out.println("@@#@#@#########################@#@#@##@#  yearly:" + activity.yearlyValue + "######getval:" + activity.getSharedPreferences("PurchasedStorage_Yearly", Context.MODE_PRIVATE).getBoolean("YearlyLocked", false));
            Dialog dialog = activity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
