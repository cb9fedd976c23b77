package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

/** One point of a forecast chart: where it is drawn, its label and what it shows. */
public final class HourForecast {

    public Point point;
    public Rect rect;
    public String timeText;
    public boolean hasRain;
    public Point position;
    public Rect bounds;
    public String temperature;
    public String label;
}
