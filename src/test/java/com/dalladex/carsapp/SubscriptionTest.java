/*
 * Robolectric tests of the subscription paths: opening the paywall from the main screen's pro
 * button, the prices it shows, choosing a plan, the terms link, closing, and how purchases found
 * at splash or paywall time mark the user subscribed. AppState and BillingClient.TEST_PURCHASES
 * are static and shared by every test, so setUp and tearDown reset isSubscribed and the purchases
 * and restore serverUrl around each test. Purchases are added before a screen is built, and the
 * main looper is idled so the billing client's posted answers arrive.
 */
package com.dalladex.carsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import app.billing.BillingClient;
import app.ui.AppState;

import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * Holds the serverUrl seen before each test so tearDown can put it back.
     */
    private String defaultUrl;

    @Before
    public void setUp() {
        defaultUrl = AppState.serverUrl;
        // The terms test expects its link to be built from this URL.
        AppState.serverUrl = "http://127.0.0.1:9";
        AppState.isSubscribed = false;
        BillingClient.TEST_PURCHASES.clear();
    }

    @After
    public void tearDown() {
        AppState.serverUrl = defaultUrl;
        AppState.isSubscribed = false;
        BillingClient.TEST_PURCHASES.clear();
    }

    /** Opens the paywall the way the main screen's pro button does. */
    private SubscriptionActivity openPaywall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.probut).performClick();
        // Checks that the pro button started SubscriptionActivity, then builds the paywall from
        // that same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
    }

    private static String text(SubscriptionActivity paywall, int id) {
        return ((TextView) paywall.findViewById(id)).getText().toString();
    }

    @Test
    public void paywallShowsTheStandInPricesAndBuyingLeavesTheUserUnsubscribed() {
        SubscriptionActivity paywall = openPaywall();
        // Idling runs the posted connection and product-details answers before the prices are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$2.99 / Week", text(paywall, R.id.weekly_mainText));
        // The sub-lines match the price split as a float with the currency code in front and a
        // trailing space: 2.99 / 7 = 0.42714286 per day, 29.99 / 12 = 2.4991667 per month, 6.99 /
        // 30 = 0.233 per day.
        assertEquals("USD 0.42714286 / Day ", text(paywall, R.id.weekly_subText));
        assertEquals("$29.99 / Year", text(paywall, R.id.yearly_mainText));
        assertEquals("USD 2.4991667 / Month ", text(paywall, R.id.yearly_subText));
        assertEquals("$6.99 / Month", text(paywall, R.id.monthly_mainText));
        assertEquals("USD 0.233 / Day ", text(paywall, R.id.monthly_subText));
        assertFalse(paywall.progressDialog.isShowing());

        // Tapping the monthly row checks its radio button, clears the yearly one and records
        // "monthly" in selectedPlan.
        paywall.findViewById(R.id.monthly_subscribe).performClick();
        assertTrue(((RadioButton) paywall.findViewById(R.id.monthly_radiobutton)).isChecked());
        assertFalse(((RadioButton) paywall.findViewById(R.id.yearly_radiobutton)).isChecked());
        assertEquals("monthly", paywall.selectedPlan);

        // Toasts are reset so the null check below sees only what this click shows.
        ShadowToast.reset();
        paywall.findViewById(R.id.continueSubscription).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The billing flow ends with response code 1 (USER_CANCELED), which must show no toast,
        // leave isSubscribed false and keep the paywall open.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(AppState.isSubscribed);
        assertFalse(paywall.isFinishing());
    }

    @Test
    public void termsOpenOnTheServerAndCloseLeavesThePaywall() {
        SubscriptionActivity paywall = openPaywall();
        paywall.findViewById(R.id.subscription_terms).performClick();
        Intent terms = shadowOf(paywall).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // The terms link is serverUrl followed by /termandconditions.php, opened as a VIEW intent.
        assertEquals("http://127.0.0.1:9/termandconditions.php", terms.getDataString());

        paywall.findViewById(R.id.cancel_prolayout).performClick();
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void purchaseFoundWhenThePaywallResumesSubscribesAndClosesIt() {
        // Purchase state 1 is a completed purchase, so the paywall's query once it has started
        // finds the monthly subscription.
        BillingClient.TEST_PURCHASES.add(new Purchase(Arrays.asList("monthly_carphoto"), 1, "token-3"));
        SubscriptionActivity paywall = openPaywall();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppState.isSubscribed);
        // Besides AppState, the MonthlyLocked flag must be saved in the PurchasedStorage_Monthly
        // preferences, and the paywall closes itself.
        assertTrue(paywall.getSharedPreferences("PurchasedStorage_Monthly", 0).getBoolean("MonthlyLocked", false));
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void purchaseFoundAtLaunchMarksTheUserSubscribedOnTheMainScreen() {
        BillingClient.TEST_PURCHASES.add(new Purchase(Arrays.asList("yearly_carphoto"), 1, "token-1"));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash's purchase check runs on this idle, before its three-second wait ends.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppState.isSubscribed);
        assertTrue(splash.getSharedPreferences("PurchasedStorage_Yearly", 0).getBoolean("YearlyLocked", false));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // A subscribed user's main screen starts nothing by itself, and the pro button shows a
        // toast instead of opening the paywall.
        assertNull(shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.probut).performClick();
        assertEquals("Already Subscribed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void purchaseThatIsNotCompletedDoesNotSubscribe() {
        // State 2 is a pending purchase, so even a product found at launch must leave the user
        // unsubscribed.
        BillingClient.TEST_PURCHASES.add(new Purchase(Arrays.asList("weekly_carphoto"), 2, "token-2"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppState.isSubscribed);
    }
}
