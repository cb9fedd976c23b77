/*
 * Thread factory for a named download pool: each thread gets a numbered name under a shared prefix
 * and is forced to non-daemon, normal priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 工作线程创建工厂
 */
public class FileDownloaderThreadFactory implements ThreadFactory {
    static {
        new AtomicInteger(1);
    }

    /**
     * Captured once at construction, so new threads join the constructing thread's group, not the
     * group of the caller of newThread.
     */
    public final ThreadGroup group = Thread.currentThread().getThreadGroup();
    /**
     * Atomic, so concurrent newThread calls can share it safely.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);
    public final String namePrefix;

    public FileDownloaderThreadFactory(String poolName) {
        namePrefix = CodeUtils.concat("FileDownloader-", poolName);
    }

    @Override
    public Thread newThread(Runnable r) {
        // A stack size of 0 lets the JVM use its default.
        Thread t = new Thread(group, r,
                CodeUtils.appendNextValue(threadCount, new StringBuilder().append(namePrefix)),
                0);
        // New threads inherit daemon status and priority from their creator, so both are reset
        // explicitly.
        if (t.isDaemon())
            t.setDaemon(false);
        if (t.getPriority() != Thread.NORM_PRIORITY)
            t.setPriority(Thread.NORM_PRIORITY);
        return t;
    }
}
