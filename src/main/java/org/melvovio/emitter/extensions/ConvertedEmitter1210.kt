/*
 * Maps each upstream input through the converter and delivers exactly one result to the observer;
 * unsubscribing is delegated to the upstream emitter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter1210<I, O>(
    private val emitter: Emitter<I>,
    private val converter: (I) -> O
) : Emitter<O>{

    override fun observe(observer: (O) -> Unit): () -> Unit =
        emitter.observe(
            { input: I ->
                var observerLocal: ((O) -> Unit)? = observer
                val onResult = { result: O -> observerLocal?.invoke(result) }
                // If the converter throws, the exception escapes into the upstream emitter's
                // delivery call.
                onResult(converter(input))
                // Results delivered after this point are dropped
                observerLocal = null
            }
        )

}
