package unnamed;

/**
 * Turns deserialized types into the platform's own; {@link #None} leaves them as they are.
 */
public interface PlatformDependentTypeTransformer {

    PlatformDependentTypeTransformer None = new PlatformDependentTypeTransformer() {
    };
}
