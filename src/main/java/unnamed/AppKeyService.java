/*
 * Supplies the statistics and tool-config services with Umeng and WeChat keys, read from the app's
 * string resources through the application that Utils holds.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.obraren.tool.router.service.IStatisticsService;
import com.obraren.tool.router.service.IToolConfigService;
import com.obraren.weather.R;

/**
 * The app's keys for Umeng and WeChat, from its string resources.
 */
public final class AppKeyService implements IStatisticsService, IToolConfigService {

    @Override
    public String getUmengAppKey() {
        // Every getter reads its resource on each call, and nothing is stored in fields.
        return Utils.getApp().getString(R.string.umeng_app_key);
    }

    @Override
    public String getUmengPushSecret() {
        return Utils.getApp().getString(R.string.umeng_push_secret);
    }

    @Override
    public String getWxAppId() {
        return Utils.getApp().getString(R.string.wx_app_id);
    }

    @Override
    public String getWxAppSecret() {
        return Utils.getApp().getString(R.string.wx_app_secret);
    }
}
