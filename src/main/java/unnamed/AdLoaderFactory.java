package unnamed;

import android.view.View;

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
}
