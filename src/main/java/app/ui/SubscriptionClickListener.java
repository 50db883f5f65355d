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
import billing.OfferInfo;
import billing.ProductInfo;
import billing.ProductParams;

import colors.ColorHelper;

import com.dalladex.carsapp.R;
import com.dalladex.carsapp.SubscriptionActivity;

import java.util.ArrayList;

public final class SubscriptionClickListener implements View.OnClickListener {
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
            this.activity.finish();
        } else if (i == 1) {
            this.activity.weeklyLayout.setBackgroundResource(R.drawable.selected_subscription);
            this.activity.yearlyLayout.setBackgroundResource(R.drawable.layou_subscription);
            this.activity.monthlyLayout.setBackgroundResource(R.drawable.layou_subscription);
            this.activity.weeklyRadio.setChecked(true);
            this.activity.yearlyRadio.setChecked(false);
            this.activity.monthlyRadio.setChecked(false);
            if (Build.VERSION.SDK_INT >= 23) {
                this.activity.weeklyRadio.setButtonTintList(ColorStateList.valueOf(ColorHelper.checkedColor(this.activity)));
                this.activity.yearlyRadio.setButtonTintList(ColorStateList.valueOf(ColorHelper.uncheckedColor(this.activity)));
                this.activity.monthlyRadio.setButtonTintList(ColorStateList.valueOf(ColorHelper.uncheckedColor(this.activity)));
            }
            this.activity.weeklyBackground.setBackgroundResource(R.drawable.subscribed_bg_selected);
            this.activity.yearlyBackground.setBackgroundResource(R.drawable.subscribed_bg);
            this.activity.monthlyBackground.setBackgroundResource(R.drawable.subscribed_bg);
            this.activity.selectedPlan = "weekly";
        } else if (i == 2) {
            this.activity.weeklyLayout.setBackgroundResource(R.drawable.layou_subscription);
            this.activity.monthlyLayout.setBackgroundResource(R.drawable.layou_subscription);
            this.activity.yearlyLayout.setBackgroundResource(R.drawable.selected_subscription);
            this.activity.weeklyRadio.setChecked(false);
            this.activity.monthlyRadio.setChecked(false);
            this.activity.yearlyRadio.setChecked(true);
            if (Build.VERSION.SDK_INT >= 23) {
                this.activity.weeklyRadio.setButtonTintList(ColorStateList.valueOf(ColorHelper.uncheckedColor(this.activity)));
                this.activity.monthlyRadio.setButtonTintList(ColorStateList.valueOf(ColorHelper.uncheckedColor(this.activity)));
                this.activity.yearlyRadio.setButtonTintList(ColorStateList.valueOf(ColorHelper.checkedColor(this.activity)));
            }
            this.activity.weeklyBackground.setBackgroundResource(R.drawable.subscribed_bg);
            this.activity.monthlyBackground.setBackgroundResource(R.drawable.subscribed_bg);
            this.activity.yearlyBackground.setBackgroundResource(R.drawable.subscribed_bg_selected);
            this.activity.selectedPlan = "yearly";
        } else if (i == 3) {
            this.activity.weeklyLayout.setBackgroundResource(R.drawable.layou_subscription);
            this.activity.yearlyLayout.setBackgroundResource(R.drawable.layou_subscription);
            this.activity.monthlyLayout.setBackgroundResource(R.drawable.selected_subscription);
            this.activity.weeklyRadio.setChecked(false);
            this.activity.yearlyRadio.setChecked(false);
            this.activity.monthlyRadio.setChecked(true);
            if (Build.VERSION.SDK_INT >= 23) {
                this.activity.weeklyRadio.setButtonTintList(ColorStateList.valueOf(ColorHelper.uncheckedColor(this.activity)));
                this.activity.yearlyRadio.setButtonTintList(ColorStateList.valueOf(ColorHelper.uncheckedColor(this.activity)));
                this.activity.monthlyRadio.setButtonTintList(ColorStateList.valueOf(ColorHelper.checkedColor(this.activity)));
            }
            this.activity.weeklyBackground.setBackgroundResource(R.drawable.subscribed_bg);
            this.activity.yearlyBackground.setBackgroundResource(R.drawable.subscribed_bg);
            this.activity.monthlyBackground.setBackgroundResource(R.drawable.subscribed_bg_selected);
            this.activity.selectedPlan = "monthly";
        } else if (i == 4) {
            if (this.activity.weeklyPriceView.getText().toString().equals("Please wait, Loading") && this.activity.yearlyPriceView.getText().toString().equals("Please wait, Loading") && this.activity.monthlyPriceView.getText().toString().equals("Please wait, Loading")) {
                Toast.makeText(this.activity.context, "Please Wait,Loading", 0).show();
            } else if (this.activity.selectedPlan.equals("yearly")) {
                if (!AdFlags.isSubscribed) {
                    try {
                        androidx.appcompat.widget.a0_2 paramsBuilder = new androidx.appcompat.widget.a0_2(13, null);
                        paramsBuilder.G((ProductInfo) this.activity.yearlyProducts.get(0));
                        paramsBuilder.k_3 = ((OfferInfo) ((ProductInfo) this.activity.yearlyProducts.get(0)).offerDetails.get(0)).offerToken;
                        ProductParams productParams = paramsBuilder.l();
                        int guavaInit = com.google.common.collect.i_2.j;
                        com.google.common.collect.m_2 productParamsList = new com.google.common.collect.m_2(productParams);
                        FlowParamsBuilder flowParamsBuilder = new FlowParamsBuilder(0);
                        flowParamsBuilder.productParamsList = new ArrayList(productParamsList);
                        this.activity.yearlyBillingClient.launchBillingFlow(this.activity, flowParamsBuilder.build());
                    } catch (Exception unused) {
                        this.activity.onPurchaseFailed();
                    }
                } else {
                    Toast.makeText(this.activity.context, "Already Subscribed", 0).show();
                }
            } else if (this.activity.selectedPlan.equals("monthly")) {
                if (!AdFlags.isSubscribed) {
                    try {
                        androidx.appcompat.widget.a0_2 paramsBuilder = new androidx.appcompat.widget.a0_2(13, null);
                        paramsBuilder.G((ProductInfo) this.activity.monthlyProducts.get(0));
                        paramsBuilder.k_3 = ((OfferInfo) ((ProductInfo) this.activity.monthlyProducts.get(0)).offerDetails.get(0)).offerToken;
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
                    Toast.makeText(this.activity.context, "Already Subscribed", 0).show();
                }
            } else if (this.activity.selectedPlan.equals("weekly")) {
                if (!AdFlags.isSubscribed) {
                    try {
                        androidx.appcompat.widget.a0_2 paramsBuilder = new androidx.appcompat.widget.a0_2(13, null);
                        paramsBuilder.G((ProductInfo) this.activity.weeklyProducts.get(0));
                        paramsBuilder.k_3 = ((OfferInfo) ((ProductInfo) this.activity.weeklyProducts.get(0)).offerDetails.get(0)).offerToken;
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
                    Toast.makeText(this.activity.context, "Already Subscribed", 0).show();
                }
            }
        } else if (i == 5) {
            this.activity.findViewById(R.id.prolayout).setVisibility(4);
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService("connectivity");
            i = 0;
            if (connectivityManager != null) {
                allNetworkInfo = connectivityManager.getAllNetworkInfo();
                if (allNetworkInfo != null) {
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
                parse = Uri.parse("http://203.0.113.10/termandconditions.php");
                this.activity.startActivity(new Intent("android.intent.action.VIEW", parse));
                return;
            }
            Toast.makeText(this.activity.context, message, 0).show();
        }
    }
}
