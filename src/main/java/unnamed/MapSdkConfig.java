package unnamed;

/**
 * The map SDK's settings, made on first use.
 */
public class MapSdkConfig {
    private static MapSdkConfig config;

    public static synchronized MapSdkConfig getConfig() {
        if (config == null) {
            config = new MapSdkConfig();
        }
        return config;
    }
}
