package unnamed;

/**
 * EventBus event: a city was deleted from the user's cities.
 */
public class CityDeleteEvent {
}
