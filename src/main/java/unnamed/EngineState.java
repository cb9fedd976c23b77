package unnamed;

/**
 * A state of the speech engine: runs a step and gives its result.
 */
public abstract class EngineState {
    public final EngineContext context;

    public EngineState(EngineContext context) {
        this.context = context;
    }

    public abstract EngineResult execute();

    public void release() {
    }
}
