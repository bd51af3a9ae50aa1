/*
 * Maps each source value through converter and passes exactly one result per value to the
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrapConverterEmitter43<T : Any?>(
    private val source: Emitter<T>,
    private val converter: (T) -> T,
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit {

        return source.observe { t ->

            var observerLocal: ((T) -> Unit)? = observer

            val onResult = { result: T -> observerLocal?.invoke(result) }

            // If converter throws, the observer gets nothing for that value.
            onResult(converter(t))
            observerLocal = null

        }

    }

}
