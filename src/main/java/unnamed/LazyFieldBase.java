package unnamed;

/**
 * A field whose message value is set or parsed late.
 */
public class LazyFieldBase {
    public volatile LazyValue value;
    public boolean hasValue;
}
