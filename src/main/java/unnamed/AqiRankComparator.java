package unnamed;

import com.obraren.weather.AirQualityTopActivity;
import com.obraren.weather.model.bean.AqiRankBean;

import java.util.Comparator;

/**
 * Orders the ranking by AQI: the highest first, or the lowest first once sorted.
 */
public final class AqiRankComparator implements Comparator<AqiRankBean> {
    public final AirQualityTopActivity activity;
    public final boolean sorted;

    public AqiRankComparator(AirQualityTopActivity activity, boolean sorted) {
        this.activity = activity;
        this.sorted = sorted;
    }

    @Override
    public int compare(AqiRankBean first, AqiRankBean second) {
        return sorted ? Integer.compare(first.aqi, second.aqi) : Integer.compare(second.aqi, first.aqi);
    }
}
