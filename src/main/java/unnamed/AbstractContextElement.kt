/*
 * Base class for a coroutine context element identified by the key passed to its constructor; each
 * override just forwards to the CoroutineContext.Element default, so subclasses get the standard
 * single-element behaviour.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

@SinceKotlin("1.3")
abstract class AbstractContextElement(override val key: CoroutineContext.Key<*>) :
    CoroutineContext.Element {

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        super.fold(initial, operation)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = super.minusKey(key)

    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = super.get(key)
}
