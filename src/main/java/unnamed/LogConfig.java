package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * Whether the outside SDKs log: in a debuggable build.
 */
public final class LogConfig {

    public static boolean isLogEnabled() {
        return AppUtils.isAppDebug();
    }
}
