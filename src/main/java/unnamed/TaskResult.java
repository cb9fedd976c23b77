package unnamed;

/**
 * The result of a cacheable task.
 */
public interface TaskResult {
}
