/*
 * Presents a source Emitter as an Emitter of converted values. Each observe call wraps the
 * caller's observer in Observe and registers it on the source. The wrapper converts and delivers
 * every incoming value synchronously.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter67<in Source : Any, Destination : Any>(
    private val source: Emitter<Source>,
    private val converter: (Source) -> Destination,
) : Emitter<Destination> {

    private inner class Observe(
        private val observer: (Destination) -> Unit,
    ) : (Source) -> Unit {

        override fun invoke(value: Source) {
            var observerLocal: ((Destination) -> Unit)? = observer
            val onResult: (Destination) -> Unit = { result: Destination ->
                observerLocal?.invoke(result)
            }
            // The clearing inside let runs only after the observer returns, and not at all if
            // converter throws.
            converter(value).let { converted ->
                onResult.invoke(converted)
                // Release the observer once the converted value has been delivered
                observerLocal = null
            }
        }

    }

    override fun observe(
        observer: (Destination) -> Unit,
    ): () -> Unit = source.observe(
        observer = Observe(observer),
    )
}
