/*
 * Hands each source value to an action and forwards to the observer each result reported before
 * the action returns, possibly none or several.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter4<T : Any>(
    private val source: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        source.observe { value ->
            // Results reported after the action has returned are dropped
            var observerLocal: ((T) -> Unit)? = observer
            action(value) { result -> observerLocal?.invoke(result) }
            // The callback for this value is silenced here, while later values get fresh ones.
            observerLocal = null
        }
}
