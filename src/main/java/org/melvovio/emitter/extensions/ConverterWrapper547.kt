/*
 * Each upstream value is passed through the converter, and its single result goes to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConverterWrapper547(
    private val emitter: Emitter<Any?>,
    private val converter: (Any?) -> Any?,
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit {
        return emitter.observe { data ->
            var observerLocal: ((Any?) -> Unit)? = observer
            // A throwing converter skips the observer for that value.
            observerLocal?.invoke(converter(data))
            observerLocal = null
        }
    }
}
