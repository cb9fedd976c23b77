package unnamed;

import android.view.View;

import com.obraren.weather.fortydays.view.NewScrollTabLayout;

/** Once the tab row is laid out, scrolls it to the selected tab. */
public final class TabLayoutRunnable implements Runnable {

    public final NewScrollTabLayout layout;

    public TabLayoutRunnable(NewScrollTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        View tab = layout.tabContainer.getChildAt(layout.tabIndex);
        if (tab != null) {
            layout.scrollTo(tab.getLeft(), 0);
        }
    }
}
