package com.facebook.internal;

/** Stand-in for the Facebook SDK's FacebookRequestErrorClassification; Companion.getDefaultErrorClassification() gives a fresh default. */
public final class FacebookRequestErrorClassification {
    public static final FacebookRequestErrorClassification Companion = new FacebookRequestErrorClassification();

    public FacebookRequestErrorClassification getDefaultErrorClassification() {
        return new FacebookRequestErrorClassification();
    }
}
