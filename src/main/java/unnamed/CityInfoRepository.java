package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.model.bean.CityInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's cities in the app's database.
 */
public final class CityInfoRepository {

    /** Hears whether a city was saved. */
    public interface CityInfoCallback {
        void onSuccess(CityInfo cityInfo);

        void onFailed(String reason);
    }

    private final SQLiteOpenHelper database;

    private CityInfoRepository(SQLiteOpenHelper database) {
        this.database = database;
    }

    public static CityInfoRepository getInstance(SQLiteOpenHelper database) {
        return new CityInfoRepository(database);
    }

    public static CityInfoRepository getInstance(Context context) {
        return getInstance(DatabaseHolder.getInstance().getDatabase());
    }

    /** The user's cities, in their order. */
    public List<CityInfoBean> getCityList() {
        List<CityInfoBean> cities = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().query("city",
                new String[]{"name", "city_code", "lat", "lng"}, null, null, null, null, "sort")) {
            while (cursor.moveToNext()) {
                cities.add(new CityInfoBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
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
        values.put("name", city);
        values.put("district", district);
        values.put("province", province);
        if (gotoTop) {
            values.put("sort", DatabaseUtils.longForQuery(db, "SELECT IFNULL(MIN(sort), 0) - 1 FROM city", null));
        }
        if (db.update("city", values, "city_code = ?", new String[]{adCode}) == 0) {
            if (!gotoTop) {
                values.put("sort", DatabaseUtils.longForQuery(db, "SELECT IFNULL(MAX(sort), 0) + 1 FROM city", null));
            }
            if (db.insert("city", null, values) == -1) {
                callback.onFailed(adCode);
                return;
            }
        }
        CityInfo cityInfo = new CityInfo();
        cityInfo.setCityCode(adCode);
        cityInfo.setName__cn(city);
        cityInfo.setDistrict_cn(district);
        cityInfo.setProvince(province);
        callback.onSuccess(cityInfo);
    }
}
