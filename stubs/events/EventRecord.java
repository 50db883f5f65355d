package events;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's AppEvent: its JSON, a name filter and whether it needs the app's permission. */
public class EventRecord {
    public JSONObject json = new JSONObject();
    public String filter;
    public boolean requiresPermission;

    public String getName() {
        return this.json.optString("_eventName");
    }
}
