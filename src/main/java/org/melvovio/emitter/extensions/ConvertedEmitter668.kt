/*
 * Exposes a source Emitter through converter. Subscribing wraps the caller's observer in Observe,
 * which the source then calls with raw values. The wrapper maps each value and forwards the result
 * in the same call.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter668<in Source : Any, Destination : Any>(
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
            val converted = converter(value)
            onResult(converted)
            // Release the observer once the converted value has been delivered
            observerLocal = null
        }

    }

    /**
     * Keeps no subscription state of its own and returns the function from source.observe
     * unchanged.
     */
    override fun observe(
        observer: (Destination) -> Unit,
    ): () -> Unit = source.observe(
        observer = Observe(observer),
    )
}
