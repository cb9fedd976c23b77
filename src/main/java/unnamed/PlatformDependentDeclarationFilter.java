package unnamed;

/**
 * Tells which platform declarations of deserialized classes are kept; {@link #All} keeps all.
 */
public interface PlatformDependentDeclarationFilter {

    PlatformDependentDeclarationFilter All = new PlatformDependentDeclarationFilter() {
    };
}
