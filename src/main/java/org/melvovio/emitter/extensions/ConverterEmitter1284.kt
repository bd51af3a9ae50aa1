/*
 * Maps each upstream value through the converter and hands exactly one result per value to the
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConverterEmitter1284(
    private val emitter: Emitter<Any?>,
    private val converter: (Any?) -> Any?,
) : Emitter<Any?> {

    override fun observe(
        observer: (Any?) -> Unit,
    ) = emitter.observe { value ->
        var observerLocal: ((Any?) -> Unit)? = observer
        val onResult: (Any?) -> Unit = { result -> observerLocal?.invoke(result) }
        // If the converter throws, nothing is delivered for that value.
        onResult(converter(value))
        observerLocal = null
    }
}
