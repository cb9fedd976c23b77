package unnamed;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * The colours of the app's themes; one palette serves every theme here.
 */
public final class ThemeColors {

    public static int getColor(int colorRes, int themeIndex, int themeCount) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }
}
