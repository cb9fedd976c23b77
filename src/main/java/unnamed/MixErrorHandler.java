/*
 * Engine state that reads the context's current result and switches the context to its fallback
 * state when the result is missing or carries a mix error.
 */
package unnamed;

public class MixErrorHandler extends EngineState {

    public MixErrorHandler(EngineContext contextImpl) {
        super(contextImpl);
    }

    @Override
    public EngineResult execute() {
        final EngineResult result = context.getEngineResult();
        if (result != null) {
            com.baidu.tts.h.a.a errorHolder = result.error;
            com.baidu.tts.f.n error;
            // A result without an error holder counts as having no error.
            if (errorHolder == null) {
                error = null;
            } else {
                error = errorHolder.a();
            }
            if (error != null) {
                com.baidu.tts.f.n.a errorType = error.a();
                // Only MIX_ERROR triggers the fallback; any other error type leaves the current
                // state in place.
                if (com.baidu.tts.f.n.a.MIX_ERROR.equals(errorType)) {
                    context.currentState = context.fallbackState;
                }
            }
        } else {
            // 没有结果时直接回退
            context.currentState = context.fallbackState;
        }
        // The result is returned in every branch, including null.
        return result;
    }

    @Override
    public void release () {
        // Releasing this state releases the whole shared context.
        context.release();
    }
}
