package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Clock helpers.
 */
public final class TimeUtil {

    /** The hour now, "HH". */
    public static String getCurrentHour() {
        return new SimpleDateFormat("HH", Locale.getDefault()).format(new Date());
    }
}
