/*
 * Feeds each source value to an action and relays to the observer every result it reports
 * synchronously, from none to many per value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter5<T : Any>(
    private val source: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        source.observe { value ->
            // Results reported after the action has returned are dropped
            var observerLocal: ((T) -> Unit)? = observer
            action(value) { result -> observerLocal?.invoke(result) }
            // Only this value's callback is silenced, since each value captures its own reference.
            observerLocal = null
        }
}
