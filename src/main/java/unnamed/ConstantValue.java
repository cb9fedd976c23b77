package unnamed;

/**
 * A constant value of a deserialized declaration.
 */
public interface ConstantValue<T> {
}
