package unnamed;

/**
 * A class of a module.
 */
public interface ClassDescriptor {
}
