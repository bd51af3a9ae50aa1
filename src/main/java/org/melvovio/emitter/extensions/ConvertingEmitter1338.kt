/*
 * Passes each wrapped value through the converter and hands its single result to the observer
 * before returning.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertingEmitter1338(
    private val wrapped: Emitter<Any?>,
    private val converter: (Any?) -> Any?
) : Emitter<Any?>{

    override fun observe(observer: (Any?) -> Unit): () -> Unit =
        wrapped.observe { value ->
            // Results delivered after this call returns are dropped
            var observerLocal: ((Any?) -> Unit)? = observer
            val onResult: (Any?) -> Unit = { observerLocal?.invoke(it) }
            // The converter runs first; if it throws, the observer receives nothing for that
            // value.
            onResult(converter(value))
            observerLocal = null
        }

}
