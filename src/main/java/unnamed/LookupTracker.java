package unnamed;

/**
 * Told of the lookups made while deserializing.
 */
public interface LookupTracker {
}
