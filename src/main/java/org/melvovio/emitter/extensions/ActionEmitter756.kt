/*
 * Routes every value from wrap through action; the callback that action receives forwards each
 * value it is given straight to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter756<out T : Any>(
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
