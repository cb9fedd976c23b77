/*
 * Exposes an array as an Iterable whose iterator walks the items in index order.
 */
package unnamed

class ArrayIterable<out T>(@JvmField val items : Array<out T>) : Iterable<T> {
    override fun iterator(): Iterator<T> = items.iterator()
}
