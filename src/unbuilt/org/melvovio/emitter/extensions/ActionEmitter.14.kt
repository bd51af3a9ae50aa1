/*
 * Runs an action on each source value and relays every result it reports synchronously, zero or
 * more per value, to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter<T : Any>(
    private val source: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        source.observe { value ->
            // Results reported after the action has returned are dropped
            var observerLocal: ((T) -> Unit)? = observer
            action(value) { result -> observerLocal?.invoke(result) }
            // Each value gets its own reference, so a callback the action keeps becomes a no-op
            // here.
            observerLocal = null
        }
}
