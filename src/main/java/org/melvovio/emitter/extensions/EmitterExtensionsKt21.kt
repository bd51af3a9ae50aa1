/*
 * Maps every value from an upstream Emitter<T> through converter and hands each result to the
 * observer, with no filtering.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt21<T : Any, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    /**
     * observerLocal is created per value, so clearing it after one dispatch does not stop later
     * values from being delivered.
     */
    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit = emitter.observe(
        observer = { value ->
            var observerLocal: ((R) -> Unit)? = observer
            val onResult =
                { result: R ->
                    observerLocal?.let { it.invoke(result) }
                }
            value.let(converter)
                .let(onResult)
            // Release the observer once the value has been dispatched
            observerLocal = null
        }
    )

}
