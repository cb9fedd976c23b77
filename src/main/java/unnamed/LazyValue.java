package unnamed;

/**
 * A message value that a lazy field holds.
 */
public interface LazyValue {
}
