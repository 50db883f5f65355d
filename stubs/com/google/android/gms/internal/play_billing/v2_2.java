package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for Play Billing's internal ImmutableList copy (zzai.zzj): a copy of the given list. */
public final class v2_2 extends ArrayList {
    public v2_2(Collection items) {
        super(items);
    }
}
