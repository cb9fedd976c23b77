package unnamed;

/**
 * The backgrounds that show an AQI's level.
 */
public final class AqiColorHelper {

    public static int getBackgroundRes(int aqi) {
        return DisplayUtil.getAqiColorRes(aqi);
    }
}
