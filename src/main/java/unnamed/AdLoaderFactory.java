package unnamed;

import android.view.View;

/**
 * Shows and hides the views of ads and promotions.
 */
public final class AdLoaderFactory {

    public static void showAd(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
