package unnamed;

/**
 * The state of the network.
 */
public final class NetworkUtils {

    public static boolean isAvailable() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    /** True when the app shows no ads. */
    public static boolean isAdDisabled() {
        return AppConfig.isAdClosed;
    }
}
