/*
 * Built through request; callback then asks for the location permission. On a grant with locate
 * true, the listener gets the last location saved for the activity. A denial, or a grant with
 * locate false, calls nothing.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

/**
 * Asks for the location permission; once it is granted and locating was asked for, the listener gets the last location.
 */
public final class PermissionHelper {

    private final Activity activity;
    private final boolean locate;

    private PermissionHelper(Activity activity, boolean locate) {
        this.activity = activity;
        this.locate = locate;
    }

    public static PermissionHelper request(Activity activity, boolean locate) {
        return new PermissionHelper(activity, locate);
    }

    /**
     * The permission request starts here; request only stores its arguments, so a helper that
     * never gets callback asks for nothing.
     */
    public void callback(LocationListener listener) {
        PermissionUtils.permission(PermissionConstants.LOCATION).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (locate) {
                    listener.onLocationModel(LocationPreferences.getLastLocation(activity));
                }
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }
}
