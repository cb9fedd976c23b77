package unnamed;

/**
 * Gives the package fragments of a module.
 */
public interface PackageFragmentProvider {
}
