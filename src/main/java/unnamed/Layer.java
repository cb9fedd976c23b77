package unnamed;

/**
 * A layer of a map view.
 */
public class Layer {
}
