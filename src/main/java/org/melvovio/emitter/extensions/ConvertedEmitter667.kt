/*
 * Turns an Emitter of Source values into an Emitter of Destination values. observe registers an
 * Observe wrapper on the source, and the wrapper converts each pushed value with converter before
 * handing it to the caller's observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter667<in Source : Any, Destination : Any>(
    private val source: Emitter<Source>,
    private val converter: (Source) -> Destination,
) : Emitter<Destination> {

    private inner class Observe(
        private val observer: (Destination) -> Unit,
    ) : (Source) -> Unit {

        override fun invoke(value: Source) {
            var observerLocal: ((Destination) -> Unit)? = observer
            val onResult = { result: Destination ->
                observerLocal?.invoke(result)
            }
            // If converter throws, onResult is never reached, and the exception propagates to the
            // source code that invoked this wrapper.
            val converted = converter(value)
            onResult.invoke(converted)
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
