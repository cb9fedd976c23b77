package unnamed;

/**
 * Finds the serialized data of a module's classes.
 */
public interface ClassDataFinder {
}
