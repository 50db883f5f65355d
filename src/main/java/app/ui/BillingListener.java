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
    public final void a(q2.i_2 result) {
        if (result.b == 0) {
            System.out.println("########## onBillingSetupFinished 111 ");
            SubscriptionActivity activity = this.activity;
            activity.getClass();
            l2.c_2 builder = q2.r.a();
            androidx.appcompat.widget.a0_2 productBuilder = q2.q_2.a();
            boolean enabled = AdFlags.enabled;
            productBuilder.j = "monthly_carphoto";
            productBuilder.k_3 = "subs";
            q2.q_2 params = productBuilder.q();
            int guavaValue = com.google.common.collect.i_2.j;
            builder.y(new com.google.common.collect.m_2(params));
            q2.r request = new q2.r(builder);
            activity.billingClient.d(request, new SubscriptionBillingListener(activity));
            return;
        }
    }

    @Override
    public final void b(q2.i_2 result, List purchases) {
        switch (type) {
            case 0: {
                int responseCode = result.b;
                if (responseCode == 0 && purchases != null) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                    }
                    return;
                }
                else if (responseCode == 1) {
                    System.out.println("!!!!!!!!!!!!!!!!!!!!!!!######### canceled year");
                    AdFlags.isSubscribed = false;
                    return;
                }
                else {
                    AdFlags.isSubscribed = false;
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
                    AdFlags.isSubscribed = false;
                    System.out.println("!!!!!!!!!!!!!!!!!!!!!!!######### canceled week");
                    return;
                }
                else {
                    System.out.println("!!!!!!!!!!!!!!!!!!!!!!!######### else week");
                    AdFlags.isSubscribed = false;
                    return;
                }
            }
        }
    }

    @Override
    public final void c() {
        SubscriptionActivity activity = this.activity;
        activity.billingClient.f(new BillingListener(activity, 1));
        System.out.println("########## onBillingSetupFinished 222 ");
    }
}
