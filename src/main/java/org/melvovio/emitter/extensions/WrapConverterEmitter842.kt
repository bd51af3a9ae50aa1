/*
 * Maps source values with converter and forwards each result once to observer via a nullable
 * per-value holder. The source's observe result is returned as is.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrapConverterEmitter842<A, R>(
    private val emitter: Emitter<A>,
    private val converter: (A) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return emitter.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            val onResult: (R) -> Unit = { result ->
                observerLocal?.invoke(result)
            }
            // Delivery happens within the same call as the source value; if converter throws,
            // nothing reaches observer for that value.
            onResult(converter(value))
            observerLocal = null
        }
    }
}
