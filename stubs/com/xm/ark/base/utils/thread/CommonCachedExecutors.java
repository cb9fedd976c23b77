// Stand-in for the ad SDK's CommonCachedExecutors: runs work on a pool of background threads.
package com.xm.ark.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CommonCachedExecutors {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void runInThread(Runnable runnable) {
        POOL.execute(runnable);
    }
}
