/*
 * Maps each upstream value through the converter and hands the result to the observer;
 * unsubscribing is delegated to the upstream emitter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter<I, O>(
    emitter: Emitter<I>,
    converter: (I) -> O,
) : Emitter<O> {

    private val emitter: Emitter<I> = emitter

    private val converter: (I) -> O = converter

    override fun observe(
        observer: (O) -> Unit,
    ): () -> Unit = emitter.observe { value ->
        // The observer is only reachable while this value is being handled
        var observerLocal: ((O) -> Unit)? = observer
        val onResult: (O) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        onResult(
            converter(value)
        )
        // After this, a retained reference to onResult can no longer reach the observer.
        observerLocal = null
    }
}
