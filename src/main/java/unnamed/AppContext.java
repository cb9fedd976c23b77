/*
 * Gives the application context that the utilcode library's Utils holds.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The app's context.
 */
public final class AppContext {

    public static Context get() {
        return Utils.getApp();
    }
}
