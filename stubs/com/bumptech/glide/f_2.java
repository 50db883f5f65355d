package com.bumptech.glide;

import app.billing.PurchaseUpdate;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.AccessTokenManager;

import sdk.AccessToken;

/**
 * Stand-in for a merged static helper class: C/D build Play Billing's connection log entries (failure /
 * success), k reads a Facebook AccessToken from its cached JSON, l is the current token, s whether it is active.
 */
public final class f_2 {
    private f_2() {
    }

    public static String C(int responseCode, int operation, PurchaseUpdate result) {
        return "failure reason=" + responseCode + " operation=" + operation + " result=" + result;
    }

    public static String D(int operation) {
        return "success operation=" + operation;
    }

    public static AccessToken k(JSONObject json) throws JSONException {
        return new AccessToken(json.getString("token"), json.getString("user_id"), new Date(json.getLong("expires_at")));
    }

    public static AccessToken l() {
        return AccessTokenManager.Companion.getInstance().currentAccessToken;
    }

    public static boolean s() {
        AccessToken token = l();
        return token != null && !token.isExpired();
    }
}
