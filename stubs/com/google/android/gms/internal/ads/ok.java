package com.google.android.gms.internal.ads;

import org.json.JSONObject;

import sdk.Profile;
import sdk.ProfileManager;

/** Stand-in for the Facebook SDK's profile-fetch callback (merged into GMA internals): a stores the fetched profile. */
public final class ok {
    public void a(JSONObject user) {
        ProfileManager.instance.getInstance().setProfile(new Profile(user), true);
    }
}
