package unnamed;

/**
 * The settings of a module's deserialization.
 */
public interface DeserializationConfiguration {
}
