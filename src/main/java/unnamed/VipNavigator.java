package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the VIP page, telling it where the user came from.
 */
public final class VipNavigator {

    public static void navigate(Activity activity, int source) {
        ARouter.getInstance().build("/vip/VipActivity").withInt("source", source).navigation(activity);
    }
}
