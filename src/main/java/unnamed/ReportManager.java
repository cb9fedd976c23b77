/*
 * Holds one shared instance whose copy-on-write list lets reports be added and removed, as
 * ReportRunnable does, while others iterate over it.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The reports waiting to be sent.
 */
public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();
    public final List<ReportItem> tasks = new CopyOnWriteArrayList<>();

    public static ReportManager getInstance() {
        return INSTANCE;
    }
}
