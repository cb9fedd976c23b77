/*
 * Runs a Runnable as a timed task and notifies its task queue once the block finishes, whether it
 * returns or throws.
 */
package unnamed

import kotlin.jvm.JvmField

class DispatchedTask(
    @JvmField val block: Runnable,
    time: Long,
    taskQueue: TaskQueue
) : TimedTask(time, taskQueue) {
    override fun run() {
        try {
            block.run()
        } finally {
            // Placed in finally so afterTask runs even when block throws; the exception still
            // propagates to the caller afterward.
            taskQueue.afterTask()
        }
    }

    override fun toString(): String = "Task[${DebugFormat.getClassName(block)}@${DebugFormat.identityHash(block)}, $time, $taskQueue]"
}
