package app.billing;

import builders.ListBuilder;

import com.google.android.gms.internal.play_billing.v2_2;

import common.Owner;

public final class SkuList {
    public final v2_2 items;

    public SkuList(ListBuilder builder) {
        items = (v2_2) builder.items;
    }

    public static ListBuilder newBuilder() {
        return new ListBuilder((Owner) null);
    }

    public final String getFirstType() {
        return ((SkuInfo) items.get(0)).getType();
    }
}
