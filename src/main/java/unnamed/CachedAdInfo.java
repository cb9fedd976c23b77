/*
 * Holds one cached ad's position type and id, its eCPM, its expiry time in minutes and a JSON
 * statistics bean. All are final fields set once by the constructor and read through getters.
 */
package unnamed;

import org.json.JSONObject;

/**
 * What the cache knows of a cached ad.
 */
public final class CachedAdInfo {
    private final int positionType;
    private final String positionId;
    private final double ecpm;
    private final int cacheExpireTime;
    /**
     * The JSON object is stored as given and not copied, so later changes made to it elsewhere
     * show through the getter.
     */
    private final JSONObject statisticsAdBean;

    /** {@code cacheExpireTime} is in minutes. */
    public CachedAdInfo(int positionType, String positionId, double ecpm, int cacheExpireTime, JSONObject statisticsAdBean) {
        this.positionType = positionType;
        this.positionId = positionId;
        this.ecpm = ecpm;
        this.cacheExpireTime = cacheExpireTime;
        this.statisticsAdBean = statisticsAdBean;
    }

    public int getPositionType() {
        return positionType;
    }

    public String getPositionId() {
        return positionId;
    }

    public double getEcpm() {
        return ecpm;
    }

    /**
     * The value is in minutes, as the constructor received it, and must be converted before it is
     * compared with millisecond times.
     */
    public int getCacheExpireTime() {
        return cacheExpireTime;
    }

    public JSONObject getStatisticsAdBean() {
        return statisticsAdBean;
    }
}
