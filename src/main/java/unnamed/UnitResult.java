package unnamed;

/**
 * The "no value" result of a callback (the callers return null).
 */
public final class UnitResult {
}
