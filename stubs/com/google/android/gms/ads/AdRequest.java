package com.google.android.gms.ads;

/** Stand-in for AdMob's AdRequest, built from an AdRequest.Builder. */
public final class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    /** Stand-in for AdMob's AdRequest.Builder. */
    public static final class Builder {
    }
}
