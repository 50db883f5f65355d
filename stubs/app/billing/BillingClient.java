package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.a0_2;

import billing.AcknowledgeParams;
import billing.AcknowledgeResponseListener;
import billing.BillingHelper;
import billing.FlowParamsBuilder;
import billing.SkuDetailsListener;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingClient (also spelled q2.c_2 and billing.BillingConnection in the
 * decompiled code): f(listener) is startConnection, d(params, listener) queryProductDetailsAsync,
 * queryPurchases(params, listener) queryPurchasesAsync, acknowledgePurchase and launchBillingFlow.
 * There is no Play Store here: it connects at once, knows the three subscriptions below with its own
 * prices, finds no purchase, and a purchase flow ends with USER_CANCELED (no purchase made).
 * Test hook: TEST_PURCHASES (empty by default) is what queryPurchases answers; only a test may add to it
 * (and must clear it afterwards). Every answer is posted to the main looper, as the library does.
 */
public class BillingClient {
    public static final ArrayList<Purchase> TEST_PURCHASES = new ArrayList<>();

    /** The stand-in's catalogue: product id, formatted price; all "subs", currency USD. */
    private static final String[][] PRODUCTS = {
            {"weekly_carphoto", "$2.99"}, {"monthly_carphoto", "$6.99"}, {"yearly_carphoto", "$29.99"}};

    public Context context;
    public Object service;
    public boolean subscriptionsSupported;
    public int highestInAppLevel;
    public boolean supportsV20;
    public boolean supportsV19;
    public boolean supportsV17;
    public boolean supportsV16;
    public boolean supportsV15;
    public boolean supportsV14;
    public boolean supportsV9;
    public boolean supportsV6;
    public int state;
    public a0_2 dispatcher = new a0_2(0, null);

    private final q2.p_2 purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingClient(Context context, q2.p_2 purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public void f(q2.d_2 listener) {
        this.state = 2;
        handler.post(() -> listener.a(new PurchaseUpdate(0, "")));
    }

    public void d(SkuList params, q2.n_2 listener) {
        ArrayList details = new ArrayList();
        for (Object item : params.items) {
            SkuInfo product = (SkuInfo) item;
            for (String[] known : PRODUCTS) {
                if (known[0].equals(product.sku) && "subs".equals(product.type)) {
                    details.add(new q2.m_2(known[0], known[1], "USD", known[0] + "-offer"));
                }
            }
        }
        handler.post(() -> listener.d(new PurchaseUpdate(0, ""), details));
    }

    public void queryPurchases(BillingHelper params, SkuDetailsListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        if ("subs".equals(params.productType)) {
            purchases.addAll(TEST_PURCHASES);
        }
        handler.post(() -> listener.onPurchasesResponse(new PurchaseUpdate(0, ""), purchases));
    }

    public void acknowledgePurchase(AcknowledgeParams params, AcknowledgeResponseListener listener) {
        handler.post(() -> listener.onAcknowledgePurchaseResponse(new PurchaseUpdate(0, "")));
    }

    public PurchaseUpdate launchBillingFlow(Activity activity, FlowParamsBuilder params) {
        handler.post(() -> purchasesUpdatedListener.b(new PurchaseUpdate(1, "User canceled"), null));
        return new PurchaseUpdate(0, "");
    }
}
