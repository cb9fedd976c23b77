package unnamed;

/**
 * Loads the annotations and constants of deserialized declarations.
 */
public interface AnnotationAndConstantLoader<A, C> {
}
