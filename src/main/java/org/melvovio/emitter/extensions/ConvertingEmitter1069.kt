/*
 * Maps each upstream value through the converter and delivers one result per input to the
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter1069<I, O>(
    private val emitter: Emitter<I>,
    private val converter: (I) -> O
) : Emitter<O> {

    /**
     * Returns the upstream subscription's () -> Unit unchanged, and tmpObserver is fresh for each
     * input, so nothing carries over between inputs.
     */
    override fun observe(
        observer: (O) -> Unit
    ): () -> Unit = emitter.observe(
        observer = { i ->
            var tmpObserver: ((O) -> Unit)? = observer
            val onResult: (O) -> Unit = { o -> tmpObserver?.invoke(o) }
            onResult(converter(i))
            // Results delivered after this callback returns are dropped
            tmpObserver = null
        }
    )
}
