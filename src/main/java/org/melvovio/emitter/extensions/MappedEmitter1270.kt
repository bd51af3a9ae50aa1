/*
 * Wraps an upstream emitter and passes the observer the converter's result for each upstream
 * value, with one upstream observe call per observe.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

@PublishedApi
internal class MappedEmitter1270<E1, E2>(
    private val emitter: Emitter<E1>,
    private val converter: (E1) -> E2
) : Emitter<E2> {

    override fun observe(observer: (E2) -> Unit): () -> Unit =
        emitter.observe { value ->
            // Results delivered after this call returns are dropped
            var observerLocal: ((E2) -> Unit)? = observer
            val onResult: (E2) -> Unit = { result -> observerLocal?.invoke(result) }
            // Conversion and delivery both finish before observerLocal is cleared, so this
            // synchronous result always reaches the observer.
            onResult(converter(value))
            observerLocal = null
        }

}
