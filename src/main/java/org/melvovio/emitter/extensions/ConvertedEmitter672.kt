/*
 * Maps a source Emitter's values through converter. Subscribing registers an Observe wrapper on
 * the source, and the wrapper converts every incoming value before invoking the caller's observer
 * with it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter672<in Source : Any, Destination : Any>(
    private val source: Emitter<Source>,
    private val converter: (Source) -> Destination,
) : Emitter<Destination> {

    private inner class Observe(
        private val observer: (Destination) -> Unit,
    ) : (Source) -> Unit {

        override fun invoke(value: Source) {
            var observerLocal: ((Destination) -> Unit)? = observer
            // onResult reads observerLocal when it runs, not when it is created, so at that point
            // it still holds the observer.
            val onResult: (Destination) -> Unit = { result: Destination -> observerLocal?.invoke(result) }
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
