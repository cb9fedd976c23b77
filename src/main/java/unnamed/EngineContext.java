package unnamed;

/**
 * The speech engine's current state, the state to fall back to, and the last result.
 */
public class EngineContext {
    public EngineState currentState;
    public EngineState fallbackState;
    public EngineResult engineResult;

    public EngineResult getEngineResult() {
        return engineResult;
    }

    public void release() {
        engineResult = null;
    }
}
