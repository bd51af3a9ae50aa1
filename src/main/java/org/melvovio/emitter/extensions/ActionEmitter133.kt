/*
 * Forwards results that the action reports through its callback for each source value to the
 * observer, until that action call returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Create emitter which change source's value by [action]
 */
class ActionEmitter133<I, O>(
    private val source: Emitter<I>,
    private val action: (I, onResult: (O) -> Unit) -> Unit,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit = source.observe { value ->
        var observerLocal: ((O) -> Unit)? = observer
        action(value) { newValue ->
            observerLocal?.invoke(newValue)
        }
        // Results delivered after the action returns find null and are dropped.
        observerLocal = null
    }

}
