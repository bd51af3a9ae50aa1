/*
 * Wraps a source Emitter so that subscribers receive converted values. observe registers Observe
 * on the source. That wrapper runs converter on each value and passes the result straight to the
 * subscriber.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter671<in Source : Any, Destination : Any>(
    private val source: Emitter<Source>,
    private val converter: (Source) -> Destination,
) : Emitter<Destination> {

    /**
     * Implements (Source) -> Unit so it can go straight to source.observe. Being inner, it reads
     * converter from the enclosing instance.
     */
    private inner class Observe(
        private val observer: (Destination) -> Unit,
    ) : (Source) -> Unit {

        override fun invoke(value: Source) {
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
