/*
 * Checks a finished purchase on SubscriptionActivity against the plan given by type: 0 is yearly,
 * 1 is monthly, any other value is weekly. On a match it sets AppState.isSubscribed, locks that
 * plan on the activity and finishes it; on a mismatch nothing changes. Only the first entry of
 * purchase.a() is compared, and an empty list throws IndexOutOfBoundsException.
 */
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
                int selectedPlan = SubscriptionActivity.DEFAULT_VALUE;
                activity.getClass();
                System.out.println("@@##@@##@#@##@##@### isyearly purchased" + ((String) purchase.a().get(0)));
                boolean enabled = AppState.enabled;
                // The id is compared exactly, so any other product id leaves the flag, the plan
                // lock and the activity untouched.
                if (((String) purchase.a().get(0)).equals("yearly_carphoto")) {
                    AppState.isSubscribed = true;
                    // The plan is locked before finish() so the activity records it before it
                    // closes.
                    activity.setYearlyLocked(true);
                    activity.finish();
                }
                return;
            }
            case 1: {
                int selectedPlan = SubscriptionActivity.DEFAULT_VALUE;
                activity.getClass();
                System.out.println("@@##@@##@#@##@##@### ismonthly purchased" + ((String) purchase.a().get(0)));
                boolean enabled = AppState.enabled;
                // Same steps as the yearly case, but for the monthly product and setMonthlyLocked.
                if (((String) purchase.a().get(0)).equals("monthly_carphoto")) {
                    AppState.isSubscribed = true;
                    activity.setMonthlyLocked(true);
                    activity.finish();
                }
                return;
            }
            default: {
                int selectedPlan = SubscriptionActivity.DEFAULT_VALUE;
                activity.getClass();
                boolean enabled = AppState.enabled;
                // The default branch handles the weekly product and logs only after finishing the
                // activity.
                if (((String) purchase.a().get(0)).equals("weekly_carphoto")) {
                    AppState.isSubscribed = true;
                    activity.setWeeklyLocked(true);
                    activity.finish();
                    System.out.println("###################@@@@@@########### onresume purchased");
                }
                return;
            }
        }
    }
}
