/*
 * Receives the AQI ranking response for the ranking activity. The loading dialog is hidden in
 * either case, and on success the list is shown in the activity's current sort order.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.AirQualityTopActivity;
import com.obraren.weather.model.bean.AqiRankBean;

import java.util.List;

/**
 * Shows the AQI ranking the backend answers on the ranking screen.
 */
public final class AqiRankCallback implements IResponse<List<AqiRankBean>> {
    public final AirQualityTopActivity activity;

    public AqiRankCallback(AirQualityTopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<AqiRankBean> list) {
        activity.hideLoadingDialog();
        activity.showRank(list, activity.sorted);
    }

    @Override
    public void onFailure(String code, String msg) {
        // A failure only hides the dialog, and its code and message are not shown.
        activity.hideLoadingDialog();
    }
}
