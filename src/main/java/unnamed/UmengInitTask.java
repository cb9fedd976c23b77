/*
 * Sets up the Umeng analytics, push and share SDKs, depending on the agreed flag. When the flag is
 * false, only a pre-initialisation runs with the app key and channel. When it is true, the full
 * init also passes the push secret, requires authorisation when fetching user info, and registers
 * the Weixin app id, secret and file provider authority. Keys come from services obtained through
 * RouterManager, and each service is null-checked before use.
 */
package unnamed;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.obraren.tool.router.service.IStatisticsService;
import com.obraren.tool.router.service.IToolConfigService;
import kotlin.jvm.internal.Intrinsics;

public final class UmengInitTask implements Runnable {
    public final boolean agreed;
    public final Application application;

    public UmengInitTask(boolean agreed, Application application) {
        this.agreed = agreed;
        this.application = application;
    }

    @Override
    public final void run() {
        // Pre-initialisation only; the task returns before any share or platform configuration.
        if (!this.agreed) {
            IStatisticsService statisticsService = RouterManager.getInstance().getStatisticsService();
            // Each checkNotNull throws if the router supplies no service, which ends the task at
            // that point.
            Intrinsics.checkNotNull(statisticsService);
            UMConfigure.preInit(this.application, statisticsService.getUmengAppKey(), ChannelUtils.getChannel(this.application));
            UMConfigure.setLogEnabled(LogConfig.isLogEnabled());
            return;
        }
        UMConfigure.setLogEnabled(LogConfig.isLogEnabled());
        IStatisticsService statisticsService = RouterManager.getInstance().getStatisticsService();
        Intrinsics.checkNotNull(statisticsService);
        String appKey = statisticsService.getUmengAppKey();
        String channel = ChannelUtils.getChannel(this.application);
        IStatisticsService statisticsService2 = RouterManager.getInstance().getStatisticsService();
        Intrinsics.checkNotNull(statisticsService2);
        UMConfigure.init(this.application, appKey, channel, 1, statisticsService2.getUmengPushSecret());
        UMShareConfig shareConfig = new UMShareConfig();
        shareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this.application).setShareConfig(shareConfig);
        IToolConfigService toolConfigService = RouterManager.getInstance().getToolConfigService();
        Intrinsics.checkNotNull(toolConfigService);
        String wxAppId = toolConfigService.getWxAppId();
        IToolConfigService toolConfigService2 = RouterManager.getInstance().getToolConfigService();
        Intrinsics.checkNotNull(toolConfigService2);
        PlatformConfig.setWeixin(wxAppId, toolConfigService2.getWxAppSecret());
        Intrinsics.checkNotNull(application);
        // The file provider authority is the package name with a fixed suffix appended.
        PlatformConfig.setWXFileProvider(Intrinsics.stringPlus(application.getPackageName(), StringDecoder.decode("")));
    }
}
