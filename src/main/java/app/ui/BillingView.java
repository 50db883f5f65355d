package app.ui;

public final class BillingView extends android.view.View {
    public static final int NONE = 0;

    public final android.content.Context context;
    public q2.c_2 monthlyBilling;

    public java.util.ArrayList monthlyListeners;

    public q2.c_2 weeklyBilling;

    public java.util.ArrayList weeklyListeners;

    public q2.c_2 yearlyBilling;

    public java.util.ArrayList yearlyListeners;

    public BillingView(android.content.Context context) {
        super(context);
        new WeeklyPurchaseListener(this);
        new MonthlyPurchaseListener(this);
        new PurchaseQueryListener(this);

        this.context = context;

        // Weekly Setup
        this.weeklyListeners = new java.util.ArrayList();
        PurchasesUpdatedHandler weeklyResponseListener = new PurchasesUpdatedHandler(this, NONE);
        if (context == null)
        {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        q2.c_2 billingManager = new q2.c_2(context, weeklyResponseListener);
        this.weeklyBilling = billingManager;
        billingManager.f(new BillingListener2(this));

        // Yearly Setup
        this.yearlyListeners = new java.util.ArrayList();
        PurchasesUpdatedHandler responseListener = new PurchasesUpdatedHandler(this, 1 * NONE + 1);
        if (context == null)
        {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        q2.c_2 yearlyManager = new q2.c_2(context, responseListener);
        this.yearlyBilling = yearlyManager;
        yearlyManager.f(new WeeklyPurchaseListener(this));

        // Monthly Setup
        this.monthlyListeners = new java.util.ArrayList();
        PurchasesUpdatedHandler monthlyResponseListener = new PurchasesUpdatedHandler(this, 2);
        if (context == null)
        {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        q2.c_2 monthlyManager = new q2.c_2(context, monthlyResponseListener);
        this.monthlyBilling = monthlyManager;
        monthlyManager.f(new MonthlyPurchaseListener(this));
    }

    public final void setMonthlyLocked(boolean isLocked)
    {
        android.content.SharedPreferences.Editor isMontlyLocked = this.context.getSharedPreferences("PurchasedStorage_Monthly", NONE).edit();
        isMontlyLocked.putBoolean("MonthlyLocked", isLocked);
        isMontlyLocked.apply();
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


    public final void restorePurchases() {
        l2.c_2 weeklyParamsBuilder = q2.r.a();
        androidx.appcompat.widget.a0_2 weeklySpbuilder = q2.q_2.a();
        boolean isWeekly = AppState.isReady;
        weeklySpbuilder.j = "weekly_carphoto";
        weeklySpbuilder.k_3 = "subs";
        q2.q_2 weeklyProduct = weeklySpbuilder.q();
        int size = com.google.common.collect.i_2.j;
        weeklyParamsBuilder.y(new com.google.common.collect.m_2(weeklyProduct));
        q2.r queryWeeklySubscriptionRequestParams = new q2.r(weeklyParamsBuilder);
        l2.c_2 yearlyParamsBuilder = q2.r.a();
        androidx.appcompat.widget.a0_2 monSpbuilder = q2.q_2.a();
        monSpbuilder.j = "yearly_carphoto";
        monSpbuilder.k_3 = "subs";
        q2.q_2 monProduct = monSpbuilder.q();
        yearlyParamsBuilder.y(new com.google.common.collect.m_2(monProduct));
        q2.r queryMonSubscriptionRequestParams = new q2.r(yearlyParamsBuilder);
        l2.c_2 builder = q2.r.a();
        androidx.appcompat.widget.a0_2 spbuilder = q2.q_2.a();
        spbuilder.j = "monthly_carphoto";
        spbuilder.k_3 = "subs";
        q2.q_2 product = spbuilder.q();
        builder.y(new com.google.common.collect.m_2(product));
        q2.r queryMonthlySubscriptionRequestParams = new q2.r(builder);

        this.weeklyBilling.d(queryWeeklySubscriptionRequestParams, new MonthlyPurchaseListener(this));
        this.yearlyBilling.d(queryMonSubscriptionRequestParams, new PurchaseQueryListener(this));
        this.monthlyBilling.d(queryMonthlySubscriptionRequestParams, new BillingListener2(this));

        System.out.println("@@@@@@@!!!!!!!!!!!@@@@@@@@@@@@@@@@!@!@!@!@!@!@!@! restored:1");

        // recreate the billing clients
        android.content.Context viewContext = getContext();
        DbCallback weeklyCallback = new DbCallback(3);
        if (viewContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        q2.c_2 monthlyBilling = new q2.c_2(viewContext, weeklyCallback);
        this.weeklyBilling = monthlyBilling;

        SubscriptionListener queryMonthlySubs = new SubscriptionListener(this, monthlyBilling, NONE);
        monthlyBilling.f(queryMonthlySubs);

        // Yearly
        DbCallback yearlyCallback = new DbCallback(5);
        android.content.Context activityTemp = this.context;
        if (activityTemp == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        q2.c_2 yearlyBilling = new q2.c_2(activityTemp, yearlyCallback);
        this.yearlyBilling = yearlyBilling;

        SubscriptionListener query1Subs = new SubscriptionListener(this, yearlyBilling, 1);
        yearlyBilling.f(query1Subs);

        // Monthly
        DbCallback monthlyCallback = new DbCallback(4);
        if (activityTemp == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        q2.c_2 monthlyClient = new q2.c_2(activityTemp, monthlyCallback);
        this.monthlyBilling = monthlyClient;

        SubscriptionListener querySubsListener = new SubscriptionListener(this, monthlyClient, 2);
        monthlyClient.f(querySubsListener);
    }
}
