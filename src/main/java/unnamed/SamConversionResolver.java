package unnamed;

/**
 * Resolves SAM conversions of deserialized interfaces.
 */
public interface SamConversionResolver {
}
