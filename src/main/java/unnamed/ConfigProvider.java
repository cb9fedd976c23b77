package unnamed;

/**
 * Gives the analytics config its values.
 */
public interface ConfigProvider {
}
