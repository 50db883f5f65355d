/*
 * Listens to subscription billing events for SubscriptionActivity through the q2.p_2 and q2.d_2
 * callbacks. A zero result code in a() builds a query for the "monthly_carphoto" product of type
 * "subs" and sends it through the activity's monthlyBillingClient. b() reacts to purchase updates,
 * setting AppState.isSubscribed to false on any non-zero code. c() hands a new type-1 listener
 * back to the same client.
 */
package app.ui;

import com.android.billingclient.api.Purchase;
import com.dalladex.carsapp.SubscriptionActivity;

import java.util.List;

public final class BillingListener implements q2.p_2, q2.d_2 {
    public final SubscriptionActivity activity;
    public final int type;

    public BillingListener(SubscriptionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void a(app.billing.PurchaseUpdate result) {
        // Only a zero code goes on to the product query; every other code returns with nothing
        // done.
        if (result.b == 0) {
            System.out.println("########## onBillingSetupFinished 111 ");
            SubscriptionActivity activity = this.activity;
            activity.getClass();
            l2.c_2 builder = app.billing.SkuList.newBuilder();
            androidx.appcompat.widget.a0_2 productBuilder = app.billing.SkuInfo.newBuilder();
            boolean enabled = AppState.enabled;
            // The product id and type "subs" are set on the builder before q() turns it into the
            // SkuInfo that the request is built from.
            productBuilder.j = "monthly_carphoto";
            productBuilder.k_3 = "subs";
            app.billing.SkuInfo params = productBuilder.q();
            int guavaValue = com.google.common.collect.i_2.j;
            builder.y(new com.google.common.collect.m_2(params));
            app.billing.SkuList request = new app.billing.SkuList(builder);
            // The query reply goes to a SubscriptionBillingListener bound to the same activity.
            activity.monthlyBillingClient.d(request, new SubscriptionBillingListener(activity));
            return;
        }
    }

    @Override
    public final void b(app.billing.PurchaseUpdate result, List purchases) {
        // type picks a branch, but both react the same way to each code and differ only in their
        // log text.
        switch (type) {
            case 0: {
                int responseCode = result.b;
                // A zero code with a non-null list leaves AppState.isSubscribed unchanged; it is
                // never set to true here.
                if (responseCode == 0 && purchases != null) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                    }
                    return;
                }
                else if (responseCode == 1) {
                    // Code 1 is logged as a cancel and clears the subscribed flag.
                    System.out.println("!!!!!!!!!!!!!!!!!!!!!!!######### canceled year");
                    AppState.isSubscribed = false;
                    return;
                }
                else {
                    // Any other code, or a zero code with a null list, also clears the flag.
                    AppState.isSubscribed = false;
                    System.out.println("!!!!!!!!!!!!!!!!!!!!!!!######### else week");
                    return;
                }
            }
            default: {
                int responseCode = result.b;
                if (responseCode == 0 && purchases != null) {
                    for (Purchase purchase2 : (List<Purchase>) purchases) {
                        System.out.println("##########asdsdssdsddsdd entered:3");
                    }
                    return;
                }
                else if (responseCode == 1) {
                    AppState.isSubscribed = false;
                    System.out.println("!!!!!!!!!!!!!!!!!!!!!!!######### canceled week");
                    return;
                }
                else {
                    System.out.println("!!!!!!!!!!!!!!!!!!!!!!!######### else week");
                    AppState.isSubscribed = false;
                    return;
                }
            }
        }
    }

    @Override
    public final void c() {
        SubscriptionActivity activity = this.activity;
        // The new listener is built with type 1, so the purchase updates it receives go through
        // the default branch of b().
        activity.monthlyBillingClient.f(new BillingListener(activity, 1));
        System.out.println("########## onBillingSetupFinished 222 ");
    }
}
