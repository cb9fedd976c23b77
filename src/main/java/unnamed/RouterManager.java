/*
 * Holds one process-wide instance whose single AppKeyService answers both the statistics and the
 * tool-config lookups, so both getters return the same object.
 */
package unnamed;

import com.obraren.tool.router.service.IStatisticsService;
import com.obraren.tool.router.service.IToolConfigService;

/**
 * The app's services.
 */
public final class RouterManager {
    private static final RouterManager INSTANCE = new RouterManager();
    private final AppKeyService keyService = new AppKeyService();

    public static RouterManager getInstance() {
        return INSTANCE;
    }

    public IStatisticsService getStatisticsService() {
        return keyService;
    }

    public IToolConfigService getToolConfigService() {
        return keyService;
    }
}
