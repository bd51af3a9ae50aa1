/*
 * Wraps an emitter so that action, given each value and a relay callback, decides what the
 * observer receives; unsubscribing is delegated upstream.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter424<T : Any>(
    private val emitter: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((T) -> Unit)? = observer
        // The callback captures this value's own local reference, so clearing it does not touch
        // other values.
        action(value) { observerLocal?.invoke(it) }
        // Results delivered after the action returns are dropped
        observerLocal = null
    }
}
