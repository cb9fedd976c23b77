package unnamed;

/**
 * Told of errors met while deserializing.
 */
public interface ErrorReporter {
}
