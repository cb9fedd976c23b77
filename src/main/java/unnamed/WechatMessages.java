package unnamed;

/**
 * The last message WeChat handed to the app.
 */
public final class WechatMessages {
    public static String message;
}
