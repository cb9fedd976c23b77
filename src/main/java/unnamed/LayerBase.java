package unnamed;

/**
 * A layer of a map, by its id and engine handle.
 */
public class LayerBase {
    public int id;
    public long handle;
}
