/*
 * Maps each task to the Future of its result in a ConcurrentHashMap, so threads can read and
 * insert without external locking.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Future;

public class TaskFutureCache<A extends CacheableTask<A, R>, R extends TaskResult> {

     /**
     * 任务与运行结果的映射
     */
    public final ConcurrentMap<A, Future<R>> futures = new ConcurrentHashMap<>();
}
