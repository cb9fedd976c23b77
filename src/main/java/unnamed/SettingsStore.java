package unnamed;

/**
 * The app's settings, value first.
 */
public final class SettingsStore {

    public static void putBoolean(boolean value, String key) {
        PreferenceStore.putBoolean(key, value);
    }
}
