package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.Utils;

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

    /** Connected, and not on a metered network. */
    public static boolean isNetworkNormal() {
        NetworkInfo info = connectivity().getActiveNetworkInfo();
        return info != null && info.isConnected() && !connectivity().isActiveNetworkMetered();
    }

    /** Connected on a metered network. */
    public static boolean isNetworkLimited() {
        NetworkInfo info = connectivity().getActiveNetworkInfo();
        return info != null && info.isConnected() && connectivity().isActiveNetworkMetered();
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
