/*
 * Adapts a source Emitter to emit converted values. observe hands the source an Observe wrapper,
 * which, on each value, applies converter and passes the result to the wrapped observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter669<in Source : Any, Destination : Any>(
    private val source: Emitter<Source>,
    private val converter: (Source) -> Destination,
) : Emitter<Destination> {

    private inner class Observe(
        private val observer: (Destination) -> Unit,
    ) : (Source) -> Unit {

        override fun invoke(value: Source) {
            // A fresh local is made on every call, so clearing it below affects only this
            // delivery. The observer property stays set for later values.
            var observerLocal: ((Destination) -> Unit)? = observer
            val onResult: (Destination) -> Unit = { result: Destination ->
                observerLocal?.invoke(result)
            }
            val converted = converter(value)
            onResult(converted)
            // Release the observer once the converted value has been delivered
            observerLocal = null
        }

    }

    override fun observe(
        observer: (Destination) -> Unit,
    ): () -> Unit = source.observe(
        observer = Observe(observer),
    )
}
