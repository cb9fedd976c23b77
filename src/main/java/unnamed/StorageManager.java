package unnamed;

/**
 * Makes the lazily computed values of a module.
 */
public interface StorageManager {
}
