package unnamed;

/**
 * A callback that takes a value and returns a result.
 */
public interface ResultCallback2<P, R> {
    R invoke(P value);
}
