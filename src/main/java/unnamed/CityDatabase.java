/*
 * Opens the SQLite file city.db at version 1. On first creation it makes the city and user_city
 * tables and fills the city table from the raw city CSV resource. Each non-empty line after the
 * header becomes one row. The user_city table keys on city_code, so each code appears there at
 * most once.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obraren.weather.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * The app's SQLite database: the city table, filled from res/raw/city.csv when the database is created,
 * and the user's cities.
 */
public final class CityDatabase extends SQLiteOpenHelper {

    private final Context context;

    public CityDatabase(Context context) {
        super(context, "city.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE city (city_code TEXT, name_cn TEXT, district_cn TEXT, province TEXT, hot INTEGER)");
        db.execSQL("CREATE TABLE user_city (city_code TEXT PRIMARY KEY, name_cn TEXT, district_cn TEXT, province TEXT)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.city), StandardCharsets.UTF_8))) {
            // Skips the CSV header line.
            reader.readLine();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.isEmpty()) {
                    // Lines are split on plain commas and must give exactly five fields in column
                    // order, such as code,name,district,province,1. Any other count makes the
                    // insert fail.
                    db.execSQL("INSERT INTO city VALUES (?, ?, ?, ?, ?)", line.split(","));
                }
            }
        } catch (IOException e) {
            // onCreate cannot throw IOException, so the error is rethrown unchecked, and it leaves
            // database creation unfinished.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
