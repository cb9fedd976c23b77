package unnamed;

import com.obraren.weather.R;

/**
 * The icon of an AQI value: the level's coloured icon, or a white one for coloured grounds.
 */
public final class IconResolver {

    private static final int[] LEVEL_ICONS = {R.drawable.aqi_icon_1, R.drawable.aqi_icon_2, R.drawable.aqi_icon_3,
            R.drawable.aqi_icon_4, R.drawable.aqi_icon_5, R.drawable.aqi_icon_6};

    public static int getIconResId(String aqi, boolean colored) {
        if (!colored) {
            return R.drawable.aqi_icon_white;
        }
        return LEVEL_ICONS[DisplayUtil.aqiLevel((int) Float.parseFloat(aqi))];
    }
}
