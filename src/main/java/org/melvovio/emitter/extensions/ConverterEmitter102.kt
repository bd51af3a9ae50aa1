/*
 * Maps each value from the wrapped emitter through the converter and passes the result straight to
 * the observer, returning the wrapped emitter's unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter102(
    private val wrapped: Emitter<Any?>,
    private val converter: (Any?) -> Any?,
) : Emitter<Any?> {

    override fun observe(
        observer: (Any?) -> Unit,
    ): () -> Unit {
        return wrapped.observe { source ->
            var observerLocal: ((Any?) -> Unit)? = observer
            val onResult: (Any?) -> Unit = { result ->
                observerLocal?.invoke(result)
            }
            // The converter runs synchronously, so its result is delivered before the reference
            // below is cleared.
            onResult(
                converter(source)
            )
            observerLocal = null
        }
    }

}
