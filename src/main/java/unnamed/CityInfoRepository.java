package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.model.bean.CityInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The city lists of the app's database: the city table (provinces, their cities, hot cities) and the user's cities.
 */
public final class CityInfoRepository {

    private static final String COLUMNS = "SELECT city_code, name_cn, district_cn, province FROM ";
    private static CityInfoRepository instance;
    private final CityDatabase database;

    private CityInfoRepository(CityDatabase database) {
        this.database = database;
    }

    public static synchronized CityInfoRepository getInstance(CityDatabase database) {
        if (instance == null || instance.database != database) {
            instance = new CityInfoRepository(database);
        }
        return instance;
    }

    /** Hands the hot cities to the callback. */
    public void loadCityList(CityListCallback callback) {
        callback.onCityList(query(COLUMNS + "city WHERE hot = 1"));
    }

    /** The provinces in the table's order, each as a CityInfo without a code. */
    public List<CityInfo> getProvinces() {
        List<CityInfo> provinces = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase()
                .rawQuery("SELECT province FROM city GROUP BY province ORDER BY MIN(rowid)", null)) {
            while (cursor.moveToNext()) {
                CityInfo province = new CityInfo();
                province.setName__cn(cursor.getString(0));
                province.setProvince(cursor.getString(0));
                provinces.add(province);
            }
        }
        return provinces;
    }

    public List<CityInfo> getCities(String province) {
        return query(COLUMNS + "city WHERE province = ?", province);
    }

    /** The cities whose name holds the keyword. */
    public List<CityInfo> search(String keyword) {
        return query(COLUMNS + "city WHERE name_cn LIKE ?", "%" + keyword + "%");
    }

    public String getCityName(String cityCode) {
        List<CityInfo> cities = query(COLUMNS + "city WHERE city_code = ?", cityCode);
        return cities.isEmpty() ? null : cities.get(0).getName__cn();
    }

    /** Adds a city to the end of the user's cities, unless it is there already. */
    public void addCity(CityInfo city) {
        ContentValues values = new ContentValues();
        values.put("city_code", city.getCityCode());
        values.put("name_cn", city.getName__cn());
        values.put("district_cn", city.getDistrict_cn());
        values.put("province", city.getProvince());
        database.getWritableDatabase().insertWithOnConflict("user_city", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    private List<CityInfo> query(String sql, String... args) {
        List<CityInfo> cities = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                CityInfo city = new CityInfo();
                city.setCityCode(cursor.getString(0));
                city.setName__cn(cursor.getString(1));
                city.setDistrict_cn(cursor.getString(2));
                city.setProvince(cursor.getString(3));
                cities.add(city);
            }
        }
        return cities;
    }

    /** Hears whether a city was saved. */
    public interface CityInfoCallback {
        void onSuccess(CityInfo cityInfo);

        void onFailed(String reason);
    }

    public static CityInfoRepository getInstance(Context context) {
        return getInstance(DatabaseHolder.getInstance().getDatabase());
    }

    /** The user's cities, in their order. */
    public List<CityInfoBean> getCityList() {
        List<CityInfoBean> cities = new ArrayList<>();
        for (CityInfo city : query(COLUMNS + "user_city ORDER BY rowid")) {
            cities.add(new CityInfoBean(city.getName__cn(), city.getCityCode(), null, null));
        }
        return cities;
    }

    /**
     * Saves a located city among the user's cities: a city already there is updated in its place, a new one goes
     * last; with {@code gotoTop} the city goes first.
     */
    public void copyCity(String adCode, String province, String city, String district, boolean gotoTop, CityInfoCallback callback) {
        SQLiteDatabase db = database.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("city_code", adCode);
        values.put("name_cn", city);
        values.put("district_cn", district);
        values.put("province", province);
        if (gotoTop) {
            values.put("rowid", DatabaseUtils.longForQuery(db, "SELECT IFNULL(MIN(rowid), 1) - 1 FROM user_city", null));
        }
        if (db.update("user_city", values, "city_code = ?", new String[]{adCode}) == 0) {
            db.insert("user_city", null, values);
        }
        if (DatabaseUtils.queryNumEntries(db, "user_city", "city_code = ?", new String[]{adCode}) == 0) {
            callback.onFailed(adCode);
            return;
        }
        CityInfo cityInfo = new CityInfo();
        cityInfo.setCityCode(adCode);
        cityInfo.setName__cn(city);
        cityInfo.setDistrict_cn(district);
        cityInfo.setProvince(province);
        callback.onSuccess(cityInfo);
    }
}
