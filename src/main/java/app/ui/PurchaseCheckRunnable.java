package app.ui;

import com.android.billingclient.api.Purchase;
import com.dalladex.carsapp.SubscriptionActivity;

public final class PurchaseCheckRunnable implements Runnable {
    public final SubscriptionActivity activity;
    public final Purchase purchase;
    public final int type;

    public PurchaseCheckRunnable(SubscriptionActivity activity, Purchase purchase, int type) {
        this.type = type;
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void run() {
        int type = this.type;
        Purchase purchase = this.purchase;
        SubscriptionActivity activity = this.activity;
        switch (type) {
            case 0: {
                int selectedPlan = SubscriptionActivity.selectedPlan;
                activity.getClass();
                System.out.println("@@##@@##@#@##@##@### isyearly purchased" + ((String) purchase.a().get(0)));
                boolean enabled = AdFlags.enabled;
                if (((String) purchase.a().get(0)).equals("yearly_carphoto")) {
                    AdFlags.isSubscribed = true;
                    activity.setYearlySubscribed(true);
                    activity.finish();
                }
                return;
            }
            case 1: {
                int selectedPlan = SubscriptionActivity.selectedPlan;
                activity.getClass();
                System.out.println("@@##@@##@#@##@##@### ismonthly purchased" + ((String) purchase.a().get(0)));
                boolean enabled = AdFlags.enabled;
                if (((String) purchase.a().get(0)).equals("monthly_carphoto")) {
                    AdFlags.isSubscribed = true;
                    activity.setMonthlySubscribed(true);
                    activity.finish();
                }
                return;
            }
            default: {
                int selectedPlan = SubscriptionActivity.selectedPlan;
                activity.getClass();
                boolean enabled = AdFlags.enabled;
                if (((String) purchase.a().get(0)).equals("weekly_carphoto")) {
                    AdFlags.isSubscribed = true;
                    activity.setWeeklySubscribed(true);
                    activity.finish();
                    System.out.println("###################@@@@@@########### onresume purchased");
                }
                return;
            }
        }
    }
}
