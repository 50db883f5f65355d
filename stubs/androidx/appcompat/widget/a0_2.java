package androidx.appcompat.widget;

import android.util.Log;

import app.billing.SkuInfo;

import billing.ProductParams;

/**
 * Stand-in for a merged class of Play Billing builders (the decompiled code spells them a0_2(mode, null)):
 * mode 14 is QueryProductDetailsParams.Product.Builder (j = product id, k_3 = product type, q() builds the
 * app.billing.SkuInfo), mode 13 is BillingFlowParams.ProductDetailsParams.Builder (G sets the product
 * details, k_3 = offer token, l() builds billing.ProductParams); the billing client's dispatcher logs its
 * connection results with J (failure) and K (success).
 */
public final class a0_2 {
    public final int mode;
    public final Object target;
    public Object j;
    public Object k_3;
    public q2.m_2 productDetails;

    public a0_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public final SkuInfo q() {
        return new SkuInfo(this);
    }

    public final void G(q2.m_2 productDetails) {
        this.productDetails = productDetails;
    }

    public final ProductParams l() {
        return new ProductParams(this.productDetails, (String) this.k_3);
    }

    public final void J(Object failure) {
        Log.w("BillingClient", "billing setup failed: " + failure);
    }

    public final void K(Object success) {
        Log.d("BillingClient", "billing setup succeeded: " + success);
    }
}
