package com.facebook.appevents;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's AppEvent: its jsonObject, checksum, and whether it is implicit. */
public class AppEvent {
    public JSONObject jsonObject = new JSONObject();
    public String checksum;
    public boolean isImplicit;

    public String getName() {
        return this.jsonObject.optString("_eventName");
    }
}
