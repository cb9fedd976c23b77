package unnamed;

/**
 * Told when a layer of a map view is to be drawn again.
 */
public interface LayerCallback {
    void invalidateLayer(String name, float level, boolean now);
}
