package app.ui;

import com.dalladex.carsapp.SubscriptionActivity;

public final class WeekPurchaseListener implements q2.d_2 {
    public final int mode;
    public final SubscriptionActivity activity;
    public final q2.c_2 billingClient;

    public WeekPurchaseListener(SubscriptionActivity subscriptionActivity, q2.c_2 billingClient, int i) {
        this.mode = i;
        this.activity = subscriptionActivity;
        this.billingClient = billingClient;
    }

    @Override
    public final void a(q2.i_2 billingResult) {
        int i = this.mode;
        q2.c_2 billingClient = this.billingClient;
        switch (i) {
            case 0:
                if (billingResult.b == 0) {
                    p5.z_2 paramsBuilder = q2.a_2.b();
                    paramsBuilder.a = "subs";
                    billingClient.e(paramsBuilder.b(), new n0.c_2(1, this));
                }break;

            case 1:
                if (billingResult.b == 0) {
                    p5.z_2 paramsBuilder = q2.a_2.b();
                    paramsBuilder.a = "subs";
                    billingClient.e(paramsBuilder.b(), new n0.c_2(2, this));
                }break;

            default:

                if (billingResult.b == 0) {
                    p5.z_2 paramsBuilder = q2.a_2.b();
                    paramsBuilder.a = "subs";
                    billingClient.e(paramsBuilder.b(), new n0.c_2(3, this));
                }break;
        }
    }

    @Override
    public final void c() {
    }
}
