package unnamed;

import android.app.Activity;
import android.graphics.Color;

/**
 * Styles the window of a page: its status bar colour.
 */
public final class WindowStyleHelper {

    public static final WindowStyleHelper instance = new WindowStyleHelper();

    public void setStatusBar(Activity activity, String color) {
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
    }
}
