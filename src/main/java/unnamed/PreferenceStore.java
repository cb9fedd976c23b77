/*
 * Wraps a private SharedPreferences file named weather_settings, fetched from the application on
 * every call, with typed getters and setters. Writes use apply, so they are saved to disk
 * asynchronously while later reads in the process see them at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's key-value settings.
 */
public final class PreferenceStore {

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("weather_settings", Context.MODE_PRIVATE);
    }

    /**
     * Returns null for a missing key; getLong returns 0 in that case, and getBoolean returns the
     * caller's default.
     */
    public static String getString(String key) {
        return preferences().getString(key, null);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key) {
        return preferences().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }
}
