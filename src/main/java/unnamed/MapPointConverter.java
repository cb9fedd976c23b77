/*
 * Converts a screen pixel position to a geographic point by asking the controller's engine for a
 * JSON result and reading its geox and geoy numbers. It returns null when the engine holder is
 * absent, the engine gives no result, or the JSON cannot be read.
 */
package unnamed;

import com.baidu.platform.comapi.map.MapController;

import org.json.JSONException;
import org.json.JSONObject;

public class MapPointConverter implements ScreenToGeoConverter {
    public MapController controller = null;

    public MapPointConverter(MapController mapController) {
        this.controller = mapController;
    }

    public GeoPoint toGeoPoint(int x, int y) {
        MapEngineHolder holder = this.controller.ooO0o0O;
        if (holder == null) {
            return null;
        }

        String screenToGeoJson = holder.engine.screenToGeoJson(x, y);
        GeoPoint point = new GeoPoint(0, 0);
        if (screenToGeoJson != null) {
            try {
                JSONObject json = new JSONObject(screenToGeoJson);
                // For {"geox": 12.5, "geoy": 40.1} the point becomes x 12.5, y 40.1; a missing or
                // non-numeric key throws JSONException, which leads to the null return.
                point.x = json.getDouble("geox");
                point.y = json.getDouble("geoy");
                return point;
            } catch (JSONException unused) {
            }
        }

        return null;
    }
}
