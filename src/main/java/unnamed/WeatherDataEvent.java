package unnamed;

/**
 * Posted (sticky) when new weather is kept for the home-screen widget.
 */
public final class WeatherDataEvent {
}
