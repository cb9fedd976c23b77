package unnamed;

/**
 * The result of a speech engine step, with its error if any.
 */
public class EngineResult {
    public com.baidu.tts.h.a.a error;
}
