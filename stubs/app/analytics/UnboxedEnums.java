package app.analytics;

/** Stand-in for the Facebook SDK's RemoteServiceWrapper.EventType / Tink OutputPrefixType names as EventLogger calls them (enums kept as ints). */
final class UnboxedEnums {
    private UnboxedEnums() {
    }

    public static void checkEventType(int eventType, String paramName) {
        if (eventType != 1 && eventType != 2) {
            throw new IllegalArgumentException("Parameter " + paramName + " has no event type: " + eventType);
        }
    }

    public static String getEventName(int eventType) {
        return eventType == 1 ? "MOBILE_APP_INSTALL" : "CUSTOM_APP_EVENTS";
    }

    public static String prefixTypeName(int prefixType) {
        switch (prefixType) {
            case 0:
                return "UNKNOWN_PREFIX";
            case 1:
                return "TINK";
            case 2:
                return "LEGACY";
            case 3:
                return "RAW";
            case 4:
                return "CRUNCHY";
            default:
                return "UNRECOGNIZED";
        }
    }
}
