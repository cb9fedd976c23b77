package unnamed;

import android.view.View;

import com.obraren.weather.fortydays.view.newScrollTabLayout;

/** Once the tab row is laid out, scrolls it to the selected tab. */
public final class TabLayoutRunnable implements Runnable {

    public final newScrollTabLayout layout;

    public TabLayoutRunnable(newScrollTabLayout layout) {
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
