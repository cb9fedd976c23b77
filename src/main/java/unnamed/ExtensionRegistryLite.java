package unnamed;

/**
 * The protocol buffer extensions that serialized data is read with.
 */
public interface ExtensionRegistryLite {
}
