package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

import java.util.Arrays;
import java.util.Locale;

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

    /** True when the device's region is outside mainland China. */
    public static boolean isOversea() {
        return !"CN".equals(Locale.getDefault().getCountry());
    }

    public static boolean isSpecialRegion() {
        return Arrays.asList("HK", "MO", "TW").contains(Locale.getDefault().getCountry());
    }

    /** True when the system restricts the app's background work. */
    public static boolean isRestrictedMode() {
        ActivityManager manager = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && manager.isBackgroundRestricted();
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
