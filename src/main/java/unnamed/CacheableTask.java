package unnamed;

/**
 * A task whose result may be kept and shared.
 */
public interface CacheableTask<A extends CacheableTask<A, R>, R extends TaskResult> {
}
