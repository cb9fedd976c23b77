package unnamed;

/**
 * Told of a string answer.
 */
public interface ResponseCallback {
}
