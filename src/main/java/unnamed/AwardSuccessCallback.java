package unnamed;

import com.xm.ark.adcore.ad.view.WebTaskView;
import com.xm.ark.adcore.web.net.Award;

/**
 * Shows the award the backend granted on its web task view.
 */
public final class AwardSuccessCallback implements AwardPostCallback {
    private final WebTaskView view;

    public AwardSuccessCallback(WebTaskView view) {
        this.view = view;
    }

    @Override
    public void accept(Object award) {
        WebTaskView.showAward(view, (Award) award);
    }
}
