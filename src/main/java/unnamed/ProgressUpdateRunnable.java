/*
 * Carries one progress snapshot of an image load task so it can be posted as a Runnable. When run,
 * it forwards the snapshot to the task's progress listener together with the image URI and its
 * wrapped view.
 */
package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

public class ProgressUpdateRunnable implements Runnable {

    public final int current;
    public final int total;
    public final LoadAndDisplayImageTask task;

    public ProgressUpdateRunnable(LoadAndDisplayImageTask task, int current, int total) {
        this.task = task;
        this.current = current;
        this.total = total;
    }

    @Override
    public void run() {
        this.task.progressListener.onProgressUpdate(task.uri,task.imageAware.getWrappedView(),current,total);
    }
}
