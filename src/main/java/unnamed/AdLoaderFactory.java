package unnamed;

import android.view.View;

/**
 * Builds requests and shows, hides and binds the optional entries of a page.
 */
public final class AdLoaderFactory {

    public static NetRequest create(String url) {
        return new NetRequest(url);
    }

    public static void showAd(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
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
}
