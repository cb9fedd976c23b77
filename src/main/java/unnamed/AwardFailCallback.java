package unnamed;

import com.xm.ark.adcore.ad.view.WebTaskView;

/**
 * When the award request fails, the web task view waits for the network and asks again.
 */
public final class AwardFailCallback implements AwardPostCallback {
    private final WebTaskView view;

    public AwardFailCallback(WebTaskView view) {
        this.view = view;
    }

    @Override
    public void accept(Object message) {
        view.waitNetworkRunnable.run();
    }
}
