package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the app's context for the stores that need it.
 */
public final class DatabaseHolder {

    public static final class Holder {
        public static final DatabaseHolder INSTANCE = new DatabaseHolder();
    }

    public static final DatabaseHolder instance = Holder.INSTANCE;
    public final DatabaseHolder contextProvider = this;

    public static DatabaseHolder getInstance() {
        return Holder.INSTANCE;
    }

    public Context getContext() {
        return Utils.getApp();
    }

    /** The key the widget's state and data are kept under. */
    public String getKey() {
        return "weather_widget";
    }

    private CityDatabase database;

    /** Opens the app's database; the Application does it at start. */
    public void openDatabase(Context context) {
        database = new CityDatabase(context);
    }

    public CityDatabase getDatabase() {
        return database;
    }
}
