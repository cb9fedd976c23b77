package unnamed;

/**
 * What the app may do on this device and network.
 */
public final class NetworkUtils {

    /** True when the app shows no ads. */
    public static boolean isAdDisabled() {
        return AppConfig.isAdClosed;
    }
}
