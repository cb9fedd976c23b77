package unnamed

class NonEmptyLazyList(
        storageManager: StorageManager, compute: ActionCallback<List<ClassDescriptor>>
) : LazyList(storageManager, compute) {
    override fun isEmpty(): Boolean = false
}
