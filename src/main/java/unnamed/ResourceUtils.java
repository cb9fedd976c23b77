package unnamed;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;

/** Reads the app's resources. */
public final class ResourceUtils {

    /** The size of a dimension resource in pixels, or {@code defaultValue} if the app has no such resource. */
    public static float dimenToPx(int dimenRes, float defaultValue) {
        try {
            return Utils.getApp().getResources().getDimension(dimenRes);
        } catch (Resources.NotFoundException e) {
            return defaultValue;
        }
    }
}
