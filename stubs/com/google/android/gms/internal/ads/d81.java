package com.google.android.gms.internal.ads;

/** Stand-in for Kotlin's Intrinsics null/equality checks (merged into GMA internals): b areEqual, i checkNotNullExpressionValue, j checkNotNullParameter. */
public final class d81 {
    private d81() {
    }

    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void i(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void j(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
