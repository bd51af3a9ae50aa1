/*
 * Maps each source value through converter and hands the result to the observer, reusing the
 * source's unsubscribe handle.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter468<T : Any, R : Any>(
    private val source: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        source.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            val onResult: (R) -> Unit = { result ->
                observerLocal?.invoke(result)
            }
            // If converter throws, the exception leaves this callback and nothing is delivered.
            onResult(converter(value))
            observerLocal = null
        }
}
