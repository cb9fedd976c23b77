package unnamed;

/**
 * A task to run at a given time, in the queue it belongs to.
 */
public abstract class TimedTask implements Runnable {
    public long time;
    public TaskQueue taskQueue;

    public TimedTask(long time, TaskQueue taskQueue) {
        this.time = time;
        this.taskQueue = taskQueue;
    }
}
