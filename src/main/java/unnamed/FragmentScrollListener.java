package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.AirQualityFragment;

/**
 * Once the air list is scrolled past the page's scroll offset, the bar shows the list's title and "back to top" shows;
 * back at the top, the city's name returns and "back to top" hides.
 */
public final class FragmentScrollListener extends RecyclerView.OnScrollListener {
    public final AirQualityFragment fragment;

    public FragmentScrollListener(AirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        boolean away = recyclerView.computeVerticalScrollOffset() > fragment.scrollOffset;
        fragment.actionBar.setTitle(away ? fragment.adapterTitle : fragment.cityName);
        fragment.tvBack.setVisibility(away ? View.VISIBLE : View.GONE);
    }
}
