package unnamed;

/**
 * The types that serialized data refers to by index.
 */
public interface TypeTable {
}
