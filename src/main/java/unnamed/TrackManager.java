/*
 * Turns four automatic event kinds on or off together in the Sensors Data SDK: app start, app end,
 * screen view and click. Both calls use the same fixed list.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Arrays;
import java.util.List;

/**
 * Turns the analytics SDK's automatic events on or off.
 */
public final class TrackManager {
    private static final List<SensorsDataAPI.AutoTrackEventType> TYPES = Arrays.asList(
            SensorsDataAPI.AutoTrackEventType.APP_START, SensorsDataAPI.AutoTrackEventType.APP_END,
            SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN, SensorsDataAPI.AutoTrackEventType.APP_CLICK);

    public static void setAutoTrack(boolean autoTrack) {
        if (autoTrack) {
            SensorsDataAPI.sharedInstance().enableAutoTrack(TYPES);
        } else {
            SensorsDataAPI.sharedInstance().disableAutoTrack(TYPES);
        }
    }
}
