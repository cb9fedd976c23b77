package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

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

    private SQLiteOpenHelper database;
    private Context databaseContext;

    /** The app's database, opened once for the running application. */
    public synchronized SQLiteOpenHelper getDatabase() {
        if (database == null || databaseContext != getContext()) {
            databaseContext = getContext();
            database = new AppDatabase(databaseContext);
        }
        return database;
    }
}
