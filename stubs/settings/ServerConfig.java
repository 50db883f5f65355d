package settings;

/** Stand-in for the Facebook SDK's server-side config; DEFAULT.getDefaults() gives a fresh default config. */
public final class ServerConfig {
    public static final ServerConfig DEFAULT = new ServerConfig();

    public ServerConfig getDefaults() {
        return new ServerConfig();
    }
}
