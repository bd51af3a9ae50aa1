/*
 * Sends each value from wrap through action, whose callback forwards results to the observer only
 * while action is still running.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter755<T : Any>(
    private val wrap: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit = wrap.observe { value ->
        var observerLocal: ((T) -> Unit)? = observer
        action(value) { v -> observerLocal?.invoke(v) }
        // Results reported after action returns are ignored
        observerLocal = null
    }
}
