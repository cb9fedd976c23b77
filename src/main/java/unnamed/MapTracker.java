package unnamed;

/**
 * Follows the state of a map.
 */
public class MapTracker {
    public final MapControllerAdapter adapter;

    public MapTracker(MapControllerAdapter adapter) {
        this.adapter = adapter;
    }
}
