package unnamed;

/**
 * Takes a value: the request a net controller hands back, or its answer, or its failure.
 */
public interface AwardPostCallback {
    void accept(Object value);
}
