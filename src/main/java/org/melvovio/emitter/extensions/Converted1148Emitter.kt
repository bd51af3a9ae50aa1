/*
 * Maps each source value through the converter and passes exactly one result to the observer per
 * source value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class Converted1148Emitter<From, To>(
    private val source: Emitter<From>,
    private val converter: (from: From) -> To,
) : Emitter<To> {

    override fun observe(observer: (value: To) -> Unit): () -> Unit =
        source.observe { from ->
            var observerLocal: ((value: To) -> Unit)? = observer
            val onResult = fun(result: To) {
                observerLocal?.invoke(result)
            }
            // The converted value is forwarded before the gate closes; if the converter throws,
            // that source value yields nothing.
            onResult(converter(from))
            // Results delivered after the source callback returns are dropped
            observerLocal = null
        }
}
