/*
 * Lets action replace or drop each value from wrap; observe returns the same function that
 * wrap.observe returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter754<out T : Any>(
    private val wrap: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit = wrap.observe { value ->
        var observerLocal: ((T) -> Unit)? = observer
        // The callback may run any number of times before action returns.
        action(value) { v -> observerLocal?.invoke(v) }
        // Results reported after action returns are ignored
        observerLocal = null
    }
}
