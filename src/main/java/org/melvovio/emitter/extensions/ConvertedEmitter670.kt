/*
 * Adapts an Emitter by mapping its values. observe subscribes an Observe wrapper to the source,
 * and each source value flows through converter and then into the caller's observer within one
 * invocation.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter670<in Source : Any, Destination : Any>(
    private val source: Emitter<Source>,
    private val converter: (Source) -> Destination,
) : Emitter<Destination> {

    private inner class Observe(
        private val observer: (Destination) -> Unit,
    ) : (Source) -> Unit {

        /**
         * Called once per source value. It converts first and then makes at most one observer
         * call, so there is never more than one delivery per value.
         */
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
