package unnamed;

/**
 * A declaration container backed by a Java class.
 */
public interface JavaClassContainer {
    Class<?> getJClass();
}
