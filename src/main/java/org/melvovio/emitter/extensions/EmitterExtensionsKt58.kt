/*
 * Maps each source value through the converter and hands the result to the observer, and returns
 * the source's unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt58(private val source: Emitter<Any?>, private val converter: (Any?) -> Any?) : Emitter<Any?> {
    override fun observe(observer: (Any?) -> Unit): () -> Unit = source.observe { value ->
        var observerLocal: ((Any?) -> Unit)? = observer
        val onResult: (Any?) -> Unit = { result -> observerLocal?.invoke(result) }
        onResult(converter(value))
        // After this line, any further call of onResult is a no-op.
        observerLocal = null
    }
}
