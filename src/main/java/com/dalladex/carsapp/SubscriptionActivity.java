/*
 * Presents weekly, yearly and monthly subscription plans, filling their labels from static
 * AppState text and wiring buttons to SubscriptionClickListener instances that differ only by an
 * integer. Each plan has a BillingClient field that is replaced many times: at creation, in
 * initBillingClients, and by a query method on every resume and every window focus change.
 * handleYearlyPurchase and handleMonthlyPurchase acknowledge through whichever client each field
 * holds at that moment. Purchase state is persisted as booleans in three separate preference
 * files. A DelayedTask is posted two seconds after each resume and removed on pause.
 */
package com.dalladex.carsapp;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.DelayedTask;

import com.android.billingclient.api.Purchase;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import params.AcknowledgeParamsBuilder;

import billing.AcknowledgeParams;
import app.billing.BillingClient;

import app.ui.BillingListener3;
import app.ui.DbCallback;
import app.ui.PurchaseListener;
import app.ui.BillingListener;
import app.ui.WeeklyBillingListener;
import app.ui.YearlyBillingListener;
import app.ui.SubscriptionBillingListener;
import app.ui.WeekPurchaseListener;
import app.ui.SubscriptionClickListener;
import app.ui.AppState;

public class SubscriptionActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public BillingClient monthlyBillingClient;
    public BillingClient weeklyBillingClient;
    public BillingClient yearlyBillingClient;
    public TextView weeklyMainText;
    public TextView weeklySubText;
    public TextView yearlyMainText;
    public TextView yearlySubText;
    public TextView monthlyMainText;
    public TextView monthlySubText;
    public ImageView subscriptionImageView;
    public RelativeLayout weeklySubscribedLayout;
    public RelativeLayout yearlySubscribedLayout;
    public RelativeLayout monthlySubscribedLayout;
    public RelativeLayout weeklyLayout;
    public RelativeLayout yearlyLayout;
    public RelativeLayout monthlyLayout;
    public ArrayList weeklyItems;
    public ArrayList yearlyItems;
    public ArrayList monthlyItems;
    public RadioButton weeklyRadioButton;
    public RadioButton yearlyRadioButton;
    public RadioButton monthlyRadioButton;
    public ProgressDialog progressDialog;
    public Handler handler;
    /**
     * Holds three drawables, so any value stored in imageIndex must stay within 0 to 2.
     */
    public final int[] subscriptionImages = {R.drawable.subscription_1, R.drawable.subscription_2, R.drawable.subscription_3};
    public int imageIndex = 0;
    public SubscriptionActivity activity;
    /**
     * Nothing in this class reassigns it, so any plan switch must happen in code that holds this
     * activity.
     */
    public String selectedPlan = "yearly";
    public final String weeklyValue = "yes_weekly";
    public final String yearlyValue = "yes_yearly";
    public final String monthlyValue = "yes_monthly";
    public DelayedTask runnable;

    public SubscriptionActivity() {
        new BillingListener(this, 2);
        new BillingListener(this, 0);
        new SubscriptionBillingListener(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setContentView(R.layout.activity_subscription);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, the same flag the splash screen sets
        // by name.
        getWindow().addFlags(1024);
        ImageView imageView = (ImageView) findViewById(R.id.msp);
        // Copying the width into the height gives a square view only when the layout width is a
        // fixed size. A width of MATCH_PARENT or WRAP_CONTENT would be copied as that constant
        // instead.
        imageView.getLayoutParams().height = imageView.getLayoutParams().width;
        this.subscriptionImageView = (ImageView) findViewById(R.id.imageView);

        this.handler = new Handler();
        this.runnable = new DelayedTask(17, this);

        this.weeklyMainText = (TextView) findViewById(R.id.weekly_mainText);
        this.weeklySubText = (TextView) findViewById(R.id.weekly_subText);
        this.yearlyMainText = (TextView) findViewById(R.id.yearly_mainText);
        this.yearlySubText = (TextView) findViewById(R.id.yearly_subText);
        this.monthlyMainText = (TextView) findViewById(R.id.monthly_mainText);
        this.monthlySubText = (TextView) findViewById(R.id.monthly_subText);
        this.weeklySubscribedLayout = (RelativeLayout) findViewById(R.id.week_subscribedLayout);
        this.yearlySubscribedLayout = (RelativeLayout) findViewById(R.id.yearly_subscribedLayout);
        this.monthlySubscribedLayout = (RelativeLayout) findViewById(R.id.monthly_subscribedLayout);
        this.weeklyLayout = (RelativeLayout) findViewById(R.id.weekly_layout);
        this.yearlyLayout = (RelativeLayout) findViewById(R.id.yearly_layout);
        this.monthlyLayout = (RelativeLayout) findViewById(R.id.monthly_layout);
        this.weeklyRadioButton = (RadioButton) findViewById(R.id.weekly_radiobutton);
        this.yearlyRadioButton = (RadioButton) findViewById(R.id.yearly_radiobutton);
        this.monthlyRadioButton = (RadioButton) findViewById(R.id.monthly_radiobutton);
        // The six labels read static AppState fields, so those must be filled before this activity
        // is created.
        this.weeklyMainText.setText(AppState.weeklyMainText);
        this.weeklySubText.setText(AppState.weeklySubText);
        this.yearlyMainText.setText(AppState.yearlyMainText);
        this.yearlySubText.setText(AppState.yearlySubText);
        this.monthlyMainText.setText(AppState.monthlyMainText);
        this.monthlySubText.setText(AppState.monthlySubText);
        this.weeklyItems = new ArrayList();
        this.yearlyItems = new ArrayList();
        this.monthlyItems = new ArrayList();
        this.activity = this;

        StrictMode.ThreadPolicy allowAll = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(allowAll);
        if (this.activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Each client pairs a BillingListener3 index (3, 4, 5 here) with a plan.
        // initBillingClients below replaces all three fields, using indices 0, 1 and 2.
        this.weeklyBillingClient = new BillingClient(this.activity, new BillingListener3(this, 3));
        this.weeklyBillingClient.f(new YearlyBillingListener(this));
        if (this.activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.yearlyBillingClient = new BillingClient(this.activity, new BillingListener3(this, 4));
        this.yearlyBillingClient.f(new SubscriptionBillingListener(this));
        if (this.activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.monthlyBillingClient = new BillingClient(this.activity, new BillingListener3(this, 5));
        this.monthlyBillingClient.f(new BillingListener(this, 1));
        // The integer passed in is the only thing that tells these listener instances apart, so
        // each view must keep its own value.
        findViewById(R.id.weekly_subscribe).setOnClickListener(new SubscriptionClickListener(this, 1));
        findViewById(R.id.yearly_subscribe).setOnClickListener(new SubscriptionClickListener(this, 2));
        findViewById(R.id.monthly_subscribe).setOnClickListener(new SubscriptionClickListener(this, 3));
        findViewById(R.id.continueSubscription).startAnimation(AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation));
        findViewById(R.id.continueSubscription).setOnClickListener(new SubscriptionClickListener(this, 4));
        findViewById(R.id.cancel_prolayout).setOnClickListener(new SubscriptionClickListener(this, 5));
        findViewById(R.id.subscription_terms).setOnClickListener(new SubscriptionClickListener(this, 6));

        initBillingClients();

        // A view keeps only one click listener, so this index-0 listener, not the index-5 one set
        // above, handles taps on cancel_prolayout.
        findViewById(R.id.cancel_prolayout).setOnClickListener(new SubscriptionClickListener(this, 0));
    }

    /**
     * Mode 0 is MODE_PRIVATE. The three lock setters each use their own file and key
     * ("PurchasedStorage_Weekly"/"WeeklyLocked" and so on), so readers must use the matching pair.
     */
    public final void setWeeklyLocked(boolean z) {
        SharedPreferences.Editor edit = getSharedPreferences("PurchasedStorage_Weekly", 0).edit();
        edit.putBoolean("WeeklyLocked", z);
        edit.apply();
        edit.commit();
    }

    public final void setMonthlyLocked(boolean z) {
        SharedPreferences.Editor edit = getSharedPreferences("PurchasedStorage_Monthly", 0).edit();
        edit.putBoolean("MonthlyLocked", z);
        edit.apply();
        edit.commit();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The task posted in onResume is removed here, and each later onResume posts it again.
        this.handler.removeCallbacks(this.runnable);
    }

    public final void setYearlyLocked(boolean z) {
        SharedPreferences.Editor edit = getSharedPreferences("PurchasedStorage_Yearly", 0).edit();
        edit.putBoolean("YearlyLocked", z);
        edit.apply();
        edit.commit();
    }

    public final void initBillingClients() {
        this.weeklyBillingClient = new BillingClient(this, new BillingListener3(this, 0));
        this.weeklyBillingClient.f(new YearlyBillingListener(this));
        this.yearlyBillingClient = new BillingClient(this, new BillingListener3(this, 1));
        this.yearlyBillingClient.f(new SubscriptionBillingListener(this));
        this.monthlyBillingClient = new BillingClient(this, new BillingListener3(this, 2));
        this.monthlyBillingClient.f(new BillingListener(this, 1));
    }

    /**
     * A fresh client is built on every call and stored in the field before being handed to
     * WeekPurchaseListener, so later acknowledgements use this newest client. The indices pair up
     * as weekly DbCallback 1 with listener 0, yearly 0 with 1, and monthly 2 with 2; keep these
     * pairings when editing.
     */
    public final void queryWeeklyPurchases() {
        // weekly
        BillingClient client = new BillingClient(this, new DbCallback(1));
        this.weeklyBillingClient = client;
        client.f(new WeekPurchaseListener(this, this.weeklyBillingClient, 0));
    }

    public final void queryYearlyPurchases() {
        // yearly
        BillingClient client = new BillingClient(this, new DbCallback(0));
        this.yearlyBillingClient = client;
        client.f(new WeekPurchaseListener(this, this.yearlyBillingClient, 1));
    }

    public final void queryMonthlyPurchases() {
        // monthly
        BillingClient client = new BillingClient(this, new DbCallback(2));
        this.monthlyBillingClient = client;
        client.f(new WeekPurchaseListener(this, this.monthlyBillingClient, 2));
    }

    /**
     * Acknowledgement needs only the purchase token. PurchaseListener receives the purchase and
     * index 1 for yearly, or 2 in the monthly version, to tell which plan completed.
     */
    public final void handleYearlyPurchase(Purchase purchase) {
        System.out.println("############@#@#@##@@#### yearly:" + purchase.toString());
        AcknowledgeParamsBuilder builder = AcknowledgeParams.newBuilder();
        builder.purchaseToken = purchase.getPurchaseToken();
        AcknowledgeParams params = builder.build();
        this.yearlyBillingClient.acknowledgePurchase(params, new PurchaseListener(this, purchase, 1));
    }

    public final void handleMonthlyPurchase(Purchase purchase) {
        System.out.println("############@#@#@##@@#### monthly:" + purchase.toString());
        AcknowledgeParamsBuilder builder = AcknowledgeParams.newBuilder();
        builder.purchaseToken = purchase.getPurchaseToken();
        AcknowledgeParams params = builder.build();
        this.monthlyBillingClient.acknowledgePurchase(params, new PurchaseListener(this, purchase, 2));
    }

    /**
     * Flag 0 is Toast.LENGTH_SHORT.
     */
    public final void onPurchaseFailed() {
        Toast.makeText(this, "Please Wait,Loading", 0).show();
    }

    /**
     * This runs both when focus is gained and when it is lost (z true or false), and queries
     * either way. Each focus change therefore replaces all three client fields with new clients.
     */
    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        queryWeeklyPurchases();
        queryYearlyPurchases();
        queryMonthlyPurchases();
    }

    @Override
    public final void onResume() {
        // A new dialog is shown on every resume and kept only in progressDialog, so closing it has
        // to go through that field.
        this.progressDialog = ProgressDialog.show(this, "Please wait", "Loading");
        queryWeeklyPurchases();
        queryYearlyPurchases();
        queryMonthlyPurchases();
        super.onResume();
        // Two seconds after resuming, the task runs unless onPause removes it first.
        this.handler.postDelayed(this.runnable, 2000L);
    }
}
