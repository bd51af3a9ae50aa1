/*
 * Maps each value from wrapped through converter and hands the result to the observer, so a source
 * of T can be observed as an Emitter of T2.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter65<T : Any, out T2 : Any>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> T2
) : Emitter<T2> {

    override fun observe(observer: (T2) -> Unit): () -> Unit {
        val remove = wrapped.observe { value: T ->
            var observerLocal: ((T2) -> Unit)? = observer
            val onResult = { result: T2 -> observerLocal?.invoke(result) }
            onResult(converter(value))
            // Results delivered after this point are dropped
            observerLocal = null
        }
        // Returns wrapped's own removal handle, so unsubscribing detaches the converting listener.
        return remove
    }
}
