/*
 * Lets action turn each upstream value into any number of results, delivered to the observer only
 * while action runs.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrappedEmitter520<T, R : Any>(
    private val emitter: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {


    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        val onResult: (R) -> Unit = { result -> observerLocal?.invoke(result) }
        action(value, onResult)
        // Results reported after the action has returned are dropped
        observerLocal = null
    }
}
