package unnamed;

/** The result of a callback that answers nothing. */
public final class UnitResult {
}
