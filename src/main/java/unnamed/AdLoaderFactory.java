package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

/**
 * Makes the app's ad loaders.
 */
public final class AdLoaderFactory {

    /** A loader for the same ad source as {@code adLoader}, working for {@code worker} in the session. */
    public static AdLoader create(String sessionKey, AdWorker worker, AdLoader adLoader, boolean isCache, boolean preload) {
        return new AdLoader(worker, sessionKey, adLoader.getPositionId(), adLoader.getEcpm(), adLoader.getWeightL());
    }
}
