package unnamed;

/**
 * The result of a callback that has none to give.
 */
public final class UnitResult {

    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
