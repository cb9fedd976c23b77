package unnamed;

/**
 * Sends one waiting report and takes it off the list.
 */
public final class ReportRunnable implements Runnable {
    private final ReportManager manager;
    private final ReportItem item;

    public ReportRunnable(ReportManager manager, ReportItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void run() {
        ReportUploader.report(item.event, item.properties);
        manager.tasks.remove(item);
    }
}
