/*
 * Exposes this class's package and simple names as static constants.
 */
package unnamed;

public abstract class ClassInfo {
    public static final String PACKAGE_NAME = ClassInfo.class.getPackage().getName();
    public static final String SIMPLE_NAME = ClassInfo.class.getSimpleName();
}
