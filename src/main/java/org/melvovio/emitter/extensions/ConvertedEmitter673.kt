/*
 * Gives a source Emitter a converted view. observe registers an Observe wrapper on the source, and
 * each value the source pushes is converted and then delivered to the subscriber's observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter673<in Source : Any, Destination : Any>(
    private val source: Emitter<Source>,
    private val converter: (Source) -> Destination,
) : Emitter<Destination> {

    private inner class Observe(
        private val observer: (Destination) -> Unit,
    ) : (Source) -> Unit {

        override fun invoke(value: Source) {
            var observerLocal: ((Destination) -> Unit)? = observer
            val onResult: (Destination) -> Unit = { result -> observerLocal?.invoke(result) }
            val converted = converter(value)
            onResult(converted)
            // Release the observer once the converted value has been delivered
            observerLocal = null
        }

    }

    /**
     * Each call builds a new Observe, so registering the same observer twice gives the source two
     * distinct wrappers.
     */
    override fun observe(
        observer: (Destination) -> Unit,
    ): () -> Unit = source.observe(
        observer = Observe(observer),
    )
}
