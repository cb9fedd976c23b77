package unnamed;

/**
 * Where a deserialized declaration comes from.
 */
public interface ProtoContainer {
}
