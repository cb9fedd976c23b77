package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obraren.database.bean.CityInfo;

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
}
