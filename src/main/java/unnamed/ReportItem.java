package unnamed;

import org.json.JSONObject;

/**
 * A report waiting to be sent: its event and properties.
 */
public final class ReportItem {
    public final String event;
    public final JSONObject properties;

    public ReportItem(String event, JSONObject properties) {
        this.event = event;
        this.properties = properties;
    }
}
