/*
 * Wraps the v2_2 item list taken from a c_2 builder.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.v2_2;

public final class SkuList {
    public final v2_2 items;

    public SkuList(l2.c_2 builder) {
        items = (v2_2) builder.items;
    }

    public static l2.c_2 newBuilder() {
        return new l2.c_2(0, null);
    }

    /**
     * Reads only the first item's type, so the list must not be empty.
     */
    public final String getFirstType() {
        return ((SkuInfo) items.get(0)).getType();
    }
}
