/*
 * Holds three billing clients, one per subscription period (weekly, yearly, monthly), and keeps a
 * lock flag per period in its own shared-preferences file. The constructor builds each client with
 * a PurchasesUpdatedHandler tagged 0, 1 or 2 and passes it a listener through f. restorePurchases
 * builds a one-product subscription query per period and sends each to the current client through
 * d. It then replaces all three clients with new ones built on DbCallback codes and
 * SubscriptionListener tags. It extends View but no drawing code of its own is shown.
 */
package app.ui;

public final class BillingView extends android.view.View {
    /**
     * Used both as the weekly period tag and as preferences mode 0, which is Context.MODE_PRIVATE.
     */
    public static final int NONE = 0;

    public final android.content.Context context;
    public app.billing.BillingClient monthlyBilling;

    public java.util.ArrayList monthlyListeners;

    public app.billing.BillingClient weeklyBilling;

    public java.util.ArrayList weeklyListeners;

    public app.billing.BillingClient yearlyBilling;

    public java.util.ArrayList yearlyListeners;

    public BillingView(android.content.Context context) {
        super(context);
        new WeeklyPurchaseListener(this);
        new MonthlyPurchaseListener(this);
        new PurchaseQueryListener(this);

        this.context = context;

        // Weekly Setup
        this.weeklyListeners = new java.util.ArrayList();
        // Tag 0 goes with the weekly client; yearly passes 1 and monthly 2.
        PurchasesUpdatedHandler weeklyResponseListener = new PurchasesUpdatedHandler(this, NONE);
        // Throws IllegalArgumentException before any billing client is built on a null context.
        if (context == null)
        {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        app.billing.BillingClient billingManager = new app.billing.BillingClient(context, weeklyResponseListener);
        this.weeklyBilling = billingManager;
        // The weekly client gets a BillingListener2, the yearly a PurchaseUpdateListener and the
        // monthly a MonthlyPurchaseListener.
        billingManager.f(new BillingListener2(this));

        // Yearly Setup
        this.yearlyListeners = new java.util.ArrayList();
        // Evaluates to 1 because NONE is 0.
        PurchasesUpdatedHandler responseListener = new PurchasesUpdatedHandler(this, 1 * NONE + 1);
        if (context == null)
        {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        app.billing.BillingClient yearlyManager = new app.billing.BillingClient(context, responseListener);
        this.yearlyBilling = yearlyManager;
        yearlyManager.f(new PurchaseUpdateListener(this));

        // Monthly Setup
        this.monthlyListeners = new java.util.ArrayList();
        PurchasesUpdatedHandler monthlyResponseListener = new PurchasesUpdatedHandler(this, 2);
        if (context == null)
        {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        app.billing.BillingClient monthlyManager = new app.billing.BillingClient(context, monthlyResponseListener);
        this.monthlyBilling = monthlyManager;
        monthlyManager.f(new MonthlyPurchaseListener(this));
    }

    /**
     * Each period writes to its own file and key, so changing one period's flag leaves the other
     * two untouched.
     */
    public final void setMonthlyLocked(boolean isLocked)
    {
        android.content.SharedPreferences.Editor isMontlyLocked = this.context.getSharedPreferences("PurchasedStorage_Monthly", NONE).edit();
        isMontlyLocked.putBoolean("MonthlyLocked", isLocked);
        isMontlyLocked.apply();
        // commit() writes synchronously, so the flag is on disk by the time this method returns.
        isMontlyLocked.commit();
    }

    public final void setWeeklyLocked(boolean isLocked)
    {
        android.content.SharedPreferences.Editor isWeeklyLocked = this.context.getSharedPreferences("PurchasedStorage_Weekly", NONE).edit();
        isWeeklyLocked.putBoolean("WeeklyLocked", isLocked);
        isWeeklyLocked.apply();
        isWeeklyLocked.commit();
    }

    public final void setYearlyLocked(boolean isLocked)
    {
        android.content.SharedPreferences.Editor isYearlyLocked = this.context.getSharedPreferences("PurchasedStorage_Yearly", NONE).edit();
        isYearlyLocked.putBoolean("YearlyLocked", isLocked);
        isYearlyLocked.apply();
        isYearlyLocked.commit();
    }


    /**
     * The three queries go to the clients that exist when the method starts; the clients are
     * replaced afterwards, so later calls on these fields reach the new clients.
     */
    public final void restorePurchases() {
        l2.c_2 weeklyParamsBuilder = app.billing.SkuList.newBuilder();
        androidx.appcompat.widget.a0_2 weeklySpbuilder = app.billing.SkuInfo.newBuilder();
        boolean isWeekly = AppState.isReady;
        // The weekly product id and the "subs" type string are set on the builder before q()
        // returns the SkuInfo.
        weeklySpbuilder.j = "weekly_carphoto";
        weeklySpbuilder.k_3 = "subs";
        app.billing.SkuInfo weeklyProduct = weeklySpbuilder.q();
        int size = com.google.common.collect.i_2.j;
        weeklyParamsBuilder.y(new com.google.common.collect.m_2(weeklyProduct));
        app.billing.SkuList queryWeeklySubscriptionRequestParams = new app.billing.SkuList(weeklyParamsBuilder);
        l2.c_2 yearlyParamsBuilder = app.billing.SkuList.newBuilder();
        // Despite the "mon" names, this builder and product carry the yearly id.
        androidx.appcompat.widget.a0_2 monSpbuilder = app.billing.SkuInfo.newBuilder();
        monSpbuilder.j = "yearly_carphoto";
        monSpbuilder.k_3 = "subs";
        app.billing.SkuInfo monProduct = monSpbuilder.q();
        yearlyParamsBuilder.y(new com.google.common.collect.m_2(monProduct));
        app.billing.SkuList queryMonSubscriptionRequestParams = new app.billing.SkuList(yearlyParamsBuilder);
        l2.c_2 builder = app.billing.SkuList.newBuilder();
        androidx.appcompat.widget.a0_2 spbuilder = app.billing.SkuInfo.newBuilder();
        spbuilder.j = "monthly_carphoto";
        spbuilder.k_3 = "subs";
        app.billing.SkuInfo product = spbuilder.q();
        builder.y(new com.google.common.collect.m_2(product));
        app.billing.SkuList queryMonthlySubscriptionRequestParams = new app.billing.SkuList(builder);

        // Each query is sent with a fresh listener: BillingListener2 for weekly,
        // PurchaseQueryListener for yearly and MonthlyPurchaseListener for monthly.
        this.weeklyBilling.d(queryWeeklySubscriptionRequestParams, new BillingListener2(this));
        this.yearlyBilling.d(queryMonSubscriptionRequestParams, new PurchaseQueryListener(this));
        this.monthlyBilling.d(queryMonthlySubscriptionRequestParams, new MonthlyPurchaseListener(this));

        System.out.println("@@@@@@@!!!!!!!!!!!@@@@@@@@@@@@@@@@!@!@!@!@!@!@!@! restored:1");

        // recreate the billing clients
        android.content.Context viewContext = getContext();
        // DbCallback codes are 3 for weekly, 5 for yearly and 4 for monthly.
        DbCallback weeklyCallback = new DbCallback(3);
        if (viewContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Despite its name, this local is the new weekly client and replaces weeklyBilling.
        app.billing.BillingClient monthlyBilling = new app.billing.BillingClient(viewContext, weeklyCallback);
        this.weeklyBilling = monthlyBilling;

        // SubscriptionListener gets this view, the new client and period tag 0; yearly uses 1 and
        // monthly 2, the same tags the constructor's handlers use.
        SubscriptionListener queryMonthlySubs = new SubscriptionListener(this, monthlyBilling, NONE);
        monthlyBilling.f(queryMonthlySubs);

        // Yearly
        DbCallback yearlyCallback = new DbCallback(5);
        android.content.Context activityTemp = this.context;
        if (activityTemp == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        app.billing.BillingClient yearlyBilling = new app.billing.BillingClient(activityTemp, yearlyCallback);
        this.yearlyBilling = yearlyBilling;

        SubscriptionListener query1Subs = new SubscriptionListener(this, yearlyBilling, 1);
        yearlyBilling.f(query1Subs);

        // Monthly
        DbCallback monthlyCallback = new DbCallback(4);
        if (activityTemp == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        app.billing.BillingClient monthlyClient = new app.billing.BillingClient(activityTemp, monthlyCallback);
        this.monthlyBilling = monthlyClient;

        SubscriptionListener querySubsListener = new SubscriptionListener(this, monthlyClient, 2);
        monthlyClient.f(querySubsListener);
    }
}
