/*
 * Stores the shown city's name and area code in PreferenceStore under two keys and announces each
 * change with a CityChangeEvent on the default EventBus. The getters below read those same keys
 * under several names.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The city the weather pages show: its name and area code, kept across starts.
 */
public final class LocationStore {

    /**
     * INSTANCE is the same object as instance.
     */
    public static final LocationStore instance = new LocationStore();
    public static final LocationStore INSTANCE = instance;

    private static final String KEY_NAME = "location_store_city_name";
    private static final String KEY_CODE = "location_store_ad_code";

    /**
     * Both values are written before the event is posted, so a subscriber that reads them back
     * sees the new city.
     */
    public static void saveCity(String cityName, String adCode) {
        PreferenceStore.putString(KEY_NAME, cityName);
        PreferenceStore.putString(KEY_CODE, adCode);
        EventBus.getDefault().post(new CityChangeEvent(cityName));
    }

    /**
     * Alias of saveCity, and it posts the event too.
     */
    public static void update(String cityName, String adCode) {
        saveCity(cityName, adCode);
    }

    public static String getSavedCity() {
        return PreferenceStore.getString(KEY_NAME);
    }

    /**
     * getSavedCity, getCityName and currentCityName all return the same stored name.
     */
    public static String getCityName() {
        return getSavedCity();
    }

    public static String currentCityName() {
        return getSavedCity();
    }

    public static String getAdCode() {
        return PreferenceStore.getString(KEY_CODE);
    }

    /**
     * getAdCode, getCityCode and currentAdCode all return the same stored code.
     */
    public static String getCityCode() {
        return getAdCode();
    }

    public static String currentAdCode() {
        return getAdCode();
    }
}
