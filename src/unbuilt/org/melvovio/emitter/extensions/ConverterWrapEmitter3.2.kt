/*
 * Maps each source value through the converter and delivers one result per value; observe returns
 * the source's handle unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterWrapEmitter3<A>(
    private val source: Emitter<A>,
    private val converter: (A) -> A,
) : Emitter<A> {

    override fun observe(observer: (A) -> Unit): () -> Unit =
        source.observe { value ->
            var observerLocal: ((A) -> Unit)? = observer
            val onResult: (A) -> Unit = { result -> observerLocal?.invoke(result) }
            // If the converter throws, the observer gets nothing for that value and the exception
            // leaves this callback.
            onResult(converter(value))
            observerLocal = null
        }
}
