package unnamed;

import android.view.View;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

/**
 * Shows and hides the views of ads and promotions, and finds the types that ad loading works with.
 */
public final class AdLoaderFactory {

    public static void showAd(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static ResolvedTypeInfo resolve(Class<?> type) {
        return new ResolvedTypeInfo(type);
    }

    /** A loader for the same ad source as {@code adLoader}, working for {@code worker} in the session. */
    public static AdLoader create(String sessionKey, AdWorker worker, AdLoader adLoader, boolean isCache, boolean preload) {
        return new AdLoader(worker, sessionKey, adLoader.getPositionId(), adLoader.getEcpm(), adLoader.getWeightL());
    }
}
