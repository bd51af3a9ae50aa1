/*
 * Runs an action on each source value; values the action passes to its callback during that call
 * reach the observer, and later calls are dropped.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class InlineActionEmitter7<T>(
    private val source: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        return source.observe { value ->
            // The callback forwards only while the action is running
            var observerLocal: ((T) -> Unit)? = observer
            action(value) { observerLocal?.invoke(it) }
            // Skipped if the action throws, so that callback keeps forwarding.
            observerLocal = null
        }
    }
}
