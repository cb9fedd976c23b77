package unnamed;

/**
 * The module whose classes a module context deserializes.
 */
public interface ModuleDescriptor {
}
