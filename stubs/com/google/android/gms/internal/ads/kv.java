package com.google.android.gms.internal.ads;

/** Stand-in for a GMA-internal value holder type (the argument of qq.getValue). */
public interface kv {
}
