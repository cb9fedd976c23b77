package unnamed;

import com.obraren.weather.AirQualityFragment;

/**
 * Once the air page is laid out, takes the height of its bar as the scroll offset past which the list is away from the top.
 */
public final class LayoutReadyRunnable implements Runnable {
    public final AirQualityFragment fragment;

    public LayoutReadyRunnable(AirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.scrollOffset = fragment.actionBar.getHeight();
    }
}
