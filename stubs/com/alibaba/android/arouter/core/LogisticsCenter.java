// Stand-in for ARouter's LogisticsCenter: fills a postcard's destination from the route table.
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public final class LogisticsCenter {
    public static void completion(Postcard postcard) {
        postcard.setDestination(ARouter.routeOf(postcard.getPath()));
    }
}
