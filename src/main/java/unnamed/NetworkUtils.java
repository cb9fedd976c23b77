package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.Utils;

/**
 * The state of the device's network.
 */
public final class NetworkUtils {

    private static ConnectivityManager manager() {
        return (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Connected, and not on a metered network. */
    public static boolean isNetworkNormal() {
        NetworkInfo info = manager().getActiveNetworkInfo();
        return info != null && info.isConnected() && !manager().isActiveNetworkMetered();
    }

    /** Connected on a metered network. */
    public static boolean isNetworkLimited() {
        NetworkInfo info = manager().getActiveNetworkInfo();
        return info != null && info.isConnected() && manager().isActiveNetworkMetered();
    }
}
