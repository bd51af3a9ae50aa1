/*
 * Turns an emitter of T into one of R, running converter on each upstream value before the
 * observer receives it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter525<T, R : Any>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {


    /**
     * Unsubscribing uses the upstream's returned function directly.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        val onResult: (R) -> Unit = { result -> observerLocal?.invoke(result) }
        onResult(converter(value))
        observerLocal = null
    }
}
