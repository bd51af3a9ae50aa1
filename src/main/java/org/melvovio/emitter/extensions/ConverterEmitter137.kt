/*
 * Maps each source value through a synchronous converter and hands the result to the observer; the
 * disposer returned is the source's own.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter137(
    private val source: Emitter<Any?>,
    private val converter: (Any?) -> Any?,
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit =
        source.observe { value ->
            var observerLocal: ((Any?) -> Unit)? = observer
            val onResult: (Any?) -> Unit = { result ->
                observerLocal?.invoke(result)
            }
            value.run {
                // Runs once per value; if the converter throws, the exception leaves the source's
                // callback and nothing is delivered for that value.
                val result = converter(this)
                onResult(result)
            }
            // Results delivered after conversion has returned are dropped
            observerLocal = null
        }
}
