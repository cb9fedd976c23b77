/*
 * Names the extras a web page's intent carries, kept as constants so the code that puts an extra
 * and the code that reads it agree on one key.
 */
package unnamed;

/**
 * The extras of a web page's intent.
 */
public final class IntentKeys {
    public static final String KEY_URL = "url";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_SHOW_TITLE = "showTitle";
    public static final String KEY_SHOW_BAR = "showBar";
    public static final String KEY_SHOW_CLOSE = "showClose";
    public static final String KEY_SCENE = "scene";
}
