package com.google.android.gms.internal.ads;

/** Stand-in for the GMA-internal kv holder that hands back its value through getValue(). */
public class yk implements kv {
    public final Object value;

    public yk(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }
}
