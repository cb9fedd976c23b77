package unnamed

open class HeadNode : ListNode() {
    /**
     * Always throws [IllegalStateException] -- cannot be removed.
     */
    final override fun remove(): Boolean = error("head cannot be removed")

    override fun isRemoved(): Boolean = false
}
