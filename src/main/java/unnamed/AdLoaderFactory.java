package unnamed;

import android.view.View;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.obraren.greatweather.R;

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

    public static NetRequest create(String url) {
        return new NetRequest(url);
    }

    public static void hideAd(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void bindAd(View view, Runnable action) {
        if (view != null) {
            bindAction(view, action);
        }
    }

    public static void bindAction(View view, Runnable action) {
        view.setOnClickListener(v -> action.run());
    }

    /** The home page's background for a sky type such as CLEAR_DAY, CLOUDY or LIGHT_RAIN. */
    public static int getWeatherBackground(String skycon) {
        if (skycon != null && skycon.startsWith("CLEAR")) {
            return R.drawable.weather_bg_clear;
        }
        if (skycon != null && (skycon.contains("RAIN") || skycon.contains("SNOW"))) {
            return R.drawable.weather_bg_rain;
        }
        return R.drawable.weather_bg_cloudy;
    }
}
