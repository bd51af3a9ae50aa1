/*
 * Forwards each wrapped value to the observer once, after passing it through the converter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedWrappedEmitter1439(
    private val wrapped: Emitter<Any?>,
    private val converter: (Any?) -> Any?,
) : Emitter<Any?> {
    override fun observe(observer: (Any?) -> Unit) = wrapped.observe { value ->
        var observerLocal: ((Any?) -> Unit)? = observer
        // If the converter throws, the observer receives nothing for that value.
        observerLocal?.invoke(converter(value))
        observerLocal = null
    }
}
