/*
 * Maps each source value through the converter and passes one converted value to the observer for
 * every emission.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConverterEmitter273(
    private val source: Emitter<Any?>,
    private val converter: (Any?) -> Any?
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit) =
        source.observe { value ->
            // Cleared after the converted value is delivered
            var observerLocal: ((Any?) -> Unit)? = observer

            val onResult: (Any?) -> Unit = { result -> observerLocal?.invoke(result) }
            // If the converter throws, nothing is delivered and the exception propagates to
            // whoever delivered the value.
            onResult(converter(value))
            observerLocal = null
        }

}
