/*
 * Responds to billing callbacks for SubscriptionActivity. When a gets a result whose b is 0, it
 * queries the yearly_carphoto subscription product through the activity's yearlyBillingClient,
 * then runs the activity's weekly, yearly and monthly purchase checks. d fills monthlyItems and
 * writes the monthly price and its per-day share into the activity's text views. c hands a new
 * listener for the same activity to yearlyBillingClient.f.
 */
package app.ui;

import android.app.Dialog;

import com.dalladex.carsapp.SubscriptionActivity;

import java.util.ArrayList;

public final class SubscriptionBillingListener implements q2.d_2, q2.n_2 {
    public final SubscriptionActivity activity;


    public SubscriptionBillingListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void a(app.billing.PurchaseUpdate billingResult) {
        if (billingResult.b == 0) {
            System.out.println("########## onBillingSetupFinished 111 ");
            SubscriptionActivity subscriptionActivity = this.activity;
            subscriptionActivity.getClass();
            l2.c_2 paramsBuilder = app.billing.SkuList.newBuilder();
            androidx.appcompat.widget.a0_2 productBuilder = app.billing.SkuInfo.newBuilder();
            boolean stateFlag = AppState.unsetFlag;
            // Product id yearly_carphoto with type subs is the only entry placed in the request
            // list.
            productBuilder.j = "yearly_carphoto";
            productBuilder.k_3 = "subs";
            int listState = com.google.common.collect.i_2.j;
            paramsBuilder.y(new com.google.common.collect.m_2(productBuilder.q()));
            // Results of this request go to a YearlyBillingListener for the same activity.
            subscriptionActivity.yearlyBillingClient.d(new app.billing.SkuList(paramsBuilder), new YearlyBillingListener(subscriptionActivity));
            subscriptionActivity.queryWeeklyPurchases();
            subscriptionActivity.queryYearlyPurchases();
            subscriptionActivity.queryMonthlyPurchases();
        }
    }

    @Override
    public final void c() {
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.yearlyBillingClient.f(new SubscriptionBillingListener(subscriptionActivity));
        System.out.println("########## onBillingSetupFinished 222 ");
    }

    @Override
    public final void d(app.billing.PurchaseUpdate billingResult, ArrayList arrayList) {
        SubscriptionActivity subscriptionActivity = this.activity;
        // Cleared first, so after a result with nonzero b or an empty list the activity holds no
        // items and its progress dialog is left open.
        subscriptionActivity.monthlyItems.clear();
        System.out.println("########## billingResult week " + billingResult.b);
        System.out.println("########## billingResult list " + arrayList.size());
        if (billingResult.b == 0 && arrayList.size() > 0) {
            subscriptionActivity.monthlyItems.addAll(arrayList);
            System.out.println("########## billingResult week " + billingResult.c);
            System.out.println("########## billingResult week " + billingResult.b);
            System.out.println("########## billingResult week " + billingResult);
            System.out.println("########## size week week " + subscriptionActivity.monthlyItems.size() + "  list.size " + arrayList.size());
            // Price and currencyCode both come from the first entry of nested lists in the first
            // item, so an empty list at any level throws IndexOutOfBoundsException.
            String price = ((q2.k_2) ((q2.l_2) ((q2.m_2) subscriptionActivity.monthlyItems.get(0)).i.get(0)).b.i.get(0)).a;
            System.out.println("########## zdsd list " + ((q2.m_2) subscriptionActivity.monthlyItems.get(0)).f);
            String currencyCode = ((q2.k_2) ((q2.l_2) ((q2.m_2) subscriptionActivity.monthlyItems.get(0)).i.get(0)).b.i.get(0)).b;
            System.out.println("@!@!@!@##asas#@!!!@@@@@");
            subscriptionActivity.monthlyMainText.setText(price + " / Month");
            // Drops the first character of the price text before parsing, so text such as $2.99
            // parses to 2.99. If the rest is not a plain number, parseFloat throws
            // NumberFormatException.
            String substring = price.substring(1);
            System.out.println("@!@!@!@##asas#@!!!@@@@@" + substring);
            float parseFloat = Float.parseFloat(substring);
            System.out.println("@!@!@!@##asas#@!!!@@@@@" + parseFloat);
            // The daily figure is the monthly price divided by 30 with default float formatting,
            // so 2.99 shows as about 0.09966667.
            subscriptionActivity.monthlySubText.setText(currencyCode + " " + (parseFloat / 30.0f) + " / Day ");
            // The stored MonthlyLocked flag, false when absent, is read here only for this log
            // line.
            System.out.println("@@#@#@#########################@#@#@##@#  monthly:" + subscriptionActivity.monthlyValue + "######getval:" + subscriptionActivity.getSharedPreferences("PurchasedStorage_Monthly", 0).getBoolean("MonthlyLocked", false));
            subscriptionActivity.queryWeeklyPurchases();
            subscriptionActivity.queryYearlyPurchases();
            subscriptionActivity.queryMonthlyPurchases();
            Dialog dialog = subscriptionActivity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
