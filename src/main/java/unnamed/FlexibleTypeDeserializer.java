package unnamed;

/**
 * Makes the flexible types of deserialized declarations.
 */
public interface FlexibleTypeDeserializer {
}
