package unnamed;

/**
 * The key of the start-up uploads done so far.
 */
public final class UploadState {
    private static String key = "";

    public static String getKey() {
        return key;
    }

    public static void setKey(String value) {
        key = value;
    }
}
