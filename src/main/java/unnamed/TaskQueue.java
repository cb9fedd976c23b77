package unnamed;

/**
 * The queue a task runs in; told when each of its tasks is done.
 */
public interface TaskQueue {
    void afterTask();
}
