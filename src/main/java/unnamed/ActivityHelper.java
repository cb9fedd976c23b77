package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Window helpers.
 */
public final class ActivityHelper {

    /** Dark status bar icons on a light page, or light ones. */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
