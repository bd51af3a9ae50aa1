/*
 * Maps values from a wrapped Emitter through the converter and notifies the observer with each
 * result.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class MappedEmitter713<I, O>(
    private val wrapped: Emitter<I>,
    private val converter: (I) -> O,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit {

        return wrapped.observe { value ->
            var observerLocal: ((O) -> Unit)? = observer
            val onResult = { result: O ->
                observerLocal?.invoke(result)
            }
            // With converter { it.length }, an input of "abc" reaches the observer as 3.
            onResult(converter(value))
            // Results delivered after this point are dropped
            observerLocal = null
        }
    }
}
