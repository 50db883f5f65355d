package com.google.android.gms.internal.ads;

import org.json.JSONObject;

import com.facebook.Profile;
import com.facebook.ProfileManager;

/** Stand-in for the Facebook SDK's profile-fetch GraphMeRequestWithCacheCallback (merged into GMA internals): onSuccess stores the fetched profile. */
public final class ok {
    public void onSuccess(JSONObject user) {
        ProfileManager.instance.getInstance().setCurrentProfile(new Profile(user), true);
    }
}
