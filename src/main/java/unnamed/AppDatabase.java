package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database. Table city: the user's cities, in the order of sort.
 */
public final class AppDatabase extends SQLiteOpenHelper {

    public AppDatabase(Context context) {
        super(context, "weather.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE city (city_code TEXT PRIMARY KEY, name TEXT, district TEXT, province TEXT,"
                + " lat TEXT, lng TEXT, sort INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
