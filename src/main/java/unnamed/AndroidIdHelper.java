/*
 * Reads the device's ANDROID_ID secure setting through the context's content resolver.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's Android id.
 */
public final class AndroidIdHelper {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
