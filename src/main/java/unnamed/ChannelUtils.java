package unnamed;

import android.content.Context;

/**
 * The channel the app was published on.
 */
public final class ChannelUtils {

    public static String getChannel(Context context) {
        return AppConfig.CHANNEL;
    }
}
