package unnamed;

/** The app's hidden strings pass through as they are written. */
public final class StringDecoder {

    public static String decode(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return decode(text);
    }
}
