/*
 * Drives the subscription screen's buttons, with type choosing the action. 0 closes the screen; 1
 * to 3 select the weekly, yearly or monthly plan; 4 starts the purchase of the selected plan; 5
 * hides the prolayout view; any other value opens the terms page when a network is connected.
 * Selecting a plan only changes the screen and the selectedPlan string. The purchase path reads
 * that string along with the activity's product lists and billing clients, and it is blocked while
 * AppState.isSubscribed is set.
 */
package app.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import billing.FlowParamsBuilder;
import billing.ProductParams;

import colors.ColorHelper;

import com.dalladex.carsapp.R;
import com.dalladex.carsapp.SubscriptionActivity;

import java.util.ArrayList;

public final class SubscriptionClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance, so each button gets its own listener object.
     */
    public final int type;
    public final SubscriptionActivity activity;

    public SubscriptionClickListener(SubscriptionActivity subscriptionActivity, int i) {
        this.type = i;
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Uri parse;
        NetworkInfo[] allNetworkInfo;
        if (i == 0) {
            // Closes the subscription screen without changing any selection or billing state.
            this.activity.finish();
        } else if (i == 1) {
            // Selecting a plan restyles all three cards, radio checks, tints and badges together,
            // so exactly one plan appears chosen. The tint step is skipped below API 23, so the
            // radio buttons keep their default colors there.
            this.activity.weeklyLayout.setBackgroundResource(R.drawable.selected_subscription);
            this.activity.yearlyLayout.setBackgroundResource(R.drawable.layou_subscription);
            this.activity.monthlyLayout.setBackgroundResource(R.drawable.layou_subscription);
            this.activity.weeklyRadioButton.setChecked(true);
            this.activity.yearlyRadioButton.setChecked(false);
            this.activity.monthlyRadioButton.setChecked(false);
            if (Build.VERSION.SDK_INT >= 23) {
                this.activity.weeklyRadioButton.setButtonTintList(ColorStateList.valueOf(ColorHelper.checkedColor(this.activity)));
                this.activity.yearlyRadioButton.setButtonTintList(ColorStateList.valueOf(ColorHelper.uncheckedColor(this.activity)));
                this.activity.monthlyRadioButton.setButtonTintList(ColorStateList.valueOf(ColorHelper.uncheckedColor(this.activity)));
            }
            this.activity.weeklySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg_selected);
            this.activity.yearlySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg);
            this.activity.monthlySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg);
            // The purchase branch compares against this string, so it must be exactly "weekly",
            // "yearly" or "monthly" to match.
            this.activity.selectedPlan = "weekly";
        } else if (i == 2) {
            this.activity.weeklyLayout.setBackgroundResource(R.drawable.layou_subscription);
            this.activity.monthlyLayout.setBackgroundResource(R.drawable.layou_subscription);
            this.activity.yearlyLayout.setBackgroundResource(R.drawable.selected_subscription);
            this.activity.weeklyRadioButton.setChecked(false);
            this.activity.monthlyRadioButton.setChecked(false);
            this.activity.yearlyRadioButton.setChecked(true);
            if (Build.VERSION.SDK_INT >= 23) {
                this.activity.weeklyRadioButton.setButtonTintList(ColorStateList.valueOf(ColorHelper.uncheckedColor(this.activity)));
                this.activity.monthlyRadioButton.setButtonTintList(ColorStateList.valueOf(ColorHelper.uncheckedColor(this.activity)));
                this.activity.yearlyRadioButton.setButtonTintList(ColorStateList.valueOf(ColorHelper.checkedColor(this.activity)));
            }
            this.activity.weeklySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg);
            this.activity.monthlySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg);
            this.activity.yearlySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg_selected);
            this.activity.selectedPlan = "yearly";
        } else if (i == 3) {
            this.activity.weeklyLayout.setBackgroundResource(R.drawable.layou_subscription);
            this.activity.yearlyLayout.setBackgroundResource(R.drawable.layou_subscription);
            this.activity.monthlyLayout.setBackgroundResource(R.drawable.selected_subscription);
            this.activity.weeklyRadioButton.setChecked(false);
            this.activity.yearlyRadioButton.setChecked(false);
            this.activity.monthlyRadioButton.setChecked(true);
            if (Build.VERSION.SDK_INT >= 23) {
                this.activity.weeklyRadioButton.setButtonTintList(ColorStateList.valueOf(ColorHelper.uncheckedColor(this.activity)));
                this.activity.yearlyRadioButton.setButtonTintList(ColorStateList.valueOf(ColorHelper.uncheckedColor(this.activity)));
                this.activity.monthlyRadioButton.setButtonTintList(ColorStateList.valueOf(ColorHelper.checkedColor(this.activity)));
            }
            this.activity.weeklySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg);
            this.activity.yearlySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg);
            this.activity.monthlySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg_selected);
            this.activity.selectedPlan = "monthly";
        } else if (i == 4) {
            // The wait toast appears only when all three prices still show the loading text. Once
            // any one has loaded, the selected plan goes ahead even if its own item list is still
            // empty.
            if (this.activity.weeklyMainText.getText().toString().equals("Please wait, Loading") && this.activity.yearlyMainText.getText().toString().equals("Please wait, Loading") && this.activity.monthlyMainText.getText().toString().equals("Please wait, Loading")) {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity.activity, "Please Wait,Loading", 0).show();
            } else if (this.activity.selectedPlan.equals("yearly")) {
                if (!AppState.isSubscribed) {
                    try {
                        // The builder gets the plan's first product and the offer token from that
                        // product's first entry in i, and then l() yields the product params.
                        androidx.appcompat.widget.a0_2 paramsBuilder = new androidx.appcompat.widget.a0_2(13, null);
                        paramsBuilder.G((q2.m_2) this.activity.yearlyItems.get(0));
                        paramsBuilder.k_3 = ((q2.l_2) ((q2.m_2) this.activity.yearlyItems.get(0)).i.get(0)).offerToken;
                        ProductParams productParams = paramsBuilder.l();
                        int guavaInit = com.google.common.collect.i_2.j;
                        // The single params object is wrapped through m_2 and copied into an
                        // ArrayList, which becomes the flow builder's product list before build().
                        com.google.common.collect.m_2 productParamsList = new com.google.common.collect.m_2(productParams);
                        FlowParamsBuilder flowParamsBuilder = new FlowParamsBuilder(0);
                        flowParamsBuilder.productParamsList = new ArrayList(productParamsList);
                        // Launched against the activity itself, because launchBillingFlow needs an
                        // Activity to show its purchase screen.
                        this.activity.yearlyBillingClient.launchBillingFlow(this.activity, flowParamsBuilder.build());
                    } catch (Exception unused) {
                        // Any exception while building or launching, including get(0) on an empty
                        // item or entry list, goes to onPurchaseFailed instead of escaping the
                        // click.
                        this.activity.onPurchaseFailed();
                    }
                } else {
                    // A subscribed user gets this toast and no billing flow for any plan, because
                    // AppState.isSubscribed is not tied to one plan.
                    Toast.makeText(this.activity.activity, "Already Subscribed", 0).show();
                }
            } else if (this.activity.selectedPlan.equals("monthly")) {
                if (!AppState.isSubscribed) {
                    try {
                        androidx.appcompat.widget.a0_2 paramsBuilder = new androidx.appcompat.widget.a0_2(13, null);
                        // Monthly path: the same steps as yearly, using monthlyItems and
                        // monthlyBillingClient.
                        paramsBuilder.G((q2.m_2) this.activity.monthlyItems.get(0));
                        paramsBuilder.k_3 = ((q2.l_2) ((q2.m_2) this.activity.monthlyItems.get(0)).i.get(0)).offerToken;
                        ProductParams productParams = paramsBuilder.l();
                        int guavaInit = com.google.common.collect.i_2.j;
                        com.google.common.collect.m_2 productParamsList = new com.google.common.collect.m_2(productParams);
                        FlowParamsBuilder flowParamsBuilder = new FlowParamsBuilder(0);
                        flowParamsBuilder.productParamsList = new ArrayList(productParamsList);
                        this.activity.monthlyBillingClient.launchBillingFlow(this.activity, flowParamsBuilder.build());
                    } catch (Exception unused) {
                        this.activity.onPurchaseFailed();
                    }
                } else {
                    Toast.makeText(this.activity.activity, "Already Subscribed", 0).show();
                }
            } else if (this.activity.selectedPlan.equals("weekly")) {
                if (!AppState.isSubscribed) {
                    try {
                        androidx.appcompat.widget.a0_2 paramsBuilder = new androidx.appcompat.widget.a0_2(13, null);
                        paramsBuilder.G((q2.m_2) this.activity.weeklyItems.get(0));
                        // Weekly path: the same steps, using weeklyItems and weeklyBillingClient,
                        // with one product per flow.
                        paramsBuilder.k_3 = ((q2.l_2) ((q2.m_2) this.activity.weeklyItems.get(0)).i.get(0)).offerToken;
                        ProductParams productParams = paramsBuilder.l();
                        int guavaInit = com.google.common.collect.i_2.j;
                        com.google.common.collect.m_2 productParamsList = new com.google.common.collect.m_2(productParams);
                        FlowParamsBuilder flowParamsBuilder = new FlowParamsBuilder(0);
                        flowParamsBuilder.productParamsList = new ArrayList(productParamsList);
                        this.activity.weeklyBillingClient.launchBillingFlow(this.activity, flowParamsBuilder.build());
                    } catch (Exception unused) {
                        this.activity.onPurchaseFailed();
                    }
                } else {
                    Toast.makeText(this.activity.activity, "Already Subscribed", 0).show();
                }
            }
        } else if (i == 5) {
            // Visibility 4 is View.INVISIBLE, so the layout keeps its space while hidden.
            this.activity.findViewById(R.id.prolayout).setVisibility(4);
        } else {
            // "connectivity" is Context.CONNECTIVITY_SERVICE; from here on, i is reused as a 0/1
            // connected flag.
            ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService("connectivity");
            i = 0;
            if (connectivityManager != null) {
                allNetworkInfo = connectivityManager.getAllNetworkInfo();
                if (allNetworkInfo != null) {
                    // Stops at the first network in the CONNECTED state. A null manager, a null
                    // array or no connected network leaves the flag at 0. For example, Wi-Fi
                    // disconnected with mobile data connected still gives 1.
                    for (NetworkInfo state : allNetworkInfo) {
                        if (state.getState() == NetworkInfo.State.CONNECTED) {
                            i = 1;
                            break;
                        }
                    }
                }
            }
            String message = "please try to connect the internet";
            if (i == 1) {
                // The terms page is AppState.serverUrl with /termandconditions.php appended,
                // opened through an ACTION_VIEW intent; the return keeps the offline toast from
                // showing.
                parse = Uri.parse(AppState.serverUrl + "/termandconditions.php");
                this.activity.startActivity(new Intent("android.intent.action.VIEW", parse));
                return;
            }
            // Offline case: only a short toast is shown, and nothing is opened.
            Toast.makeText(this.activity.activity, message, 0).show();
        }
    }
}
