package unnamed;

/**
 * The version of serialized metadata.
 */
public interface MetadataVersion {
}
