/*
 * Passes each source value to an action and forwards each result reported while it runs, any
 * number per value, to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter7<T : Any>(
    private val source: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit = source
        .observe { value ->
            // Results reported after the action has returned are dropped
            var observerLocal: ((T) -> Unit)? = observer
            action(value) { result -> observerLocal?.invoke(result) }
            // A callback stored by the action still exists, but from here on it forwards nothing.
            observerLocal = null
        }

}
