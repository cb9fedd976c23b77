package unnamed;

/**
 * The declaration a deserialized context belongs to.
 */
public interface ProtoDescriptor {
}
