/*
 * Holds an immutable SKU id and type, read once from the builder's j and k_3 fields; newBuilder
 * supplies a fresh a0_2 to fill first.
 */
package app.billing;

import androidx.appcompat.widget.a0_2;

public final class SkuInfo {
    public final String sku;
    public final String type;

    public SkuInfo(a0_2 builder) {
        sku = (String) builder.j;
        type = (String) builder.k_3;
    }

    public static a0_2 newBuilder() {
        return new a0_2(14, null);
    }

    public final String getType() {
        return this.type;
    }
}
