/*
 * LazyList whose isEmpty always returns false without running compute.
 */
package unnamed

class NonEmptyLazyList(
        storageManager: StorageManager, compute: () -> List<ClassDescriptor>
) : LazyList(storageManager, compute) {
    override fun isEmpty(): Boolean = false
}
