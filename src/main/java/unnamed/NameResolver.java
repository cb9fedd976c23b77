package unnamed;

/**
 * Resolves the names of serialized data.
 */
public interface NameResolver {
}
