package settings;

/** Stand-in for the Facebook SDK's FetchedAppSettings: whether gated events may be sent and the server config. */
public final class AppSettings {
    public final boolean enabled;
    public final ServerConfig serverConfig;

    public AppSettings(boolean enabled, ServerConfig serverConfig) {
        this.enabled = enabled;
        this.serverConfig = serverConfig;
    }
}
