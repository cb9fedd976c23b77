package unnamed;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;

/**
 * Resource lookups.
 */
public final class ResourceUtils {

    /** A dimension resource in pixels, or {@code defaultValue} when there is none. */
    public static float dimenToPx(int dimenRes, float defaultValue) {
        try {
            return Utils.getApp().getResources().getDimension(dimenRes);
        } catch (Resources.NotFoundException e) {
            return defaultValue;
        }
    }
}
