/*
 * Maps each value from the wrapped emitter through the converter and delivers exactly one result
 * per value to the observer, synchronously.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter27<Value, Result>(
    private val wrapped: Emitter<Value>,
    private val converter: (Value) -> Result
) : Emitter<Result> {

    override fun observe(observer: (Result) -> Unit): () -> Unit {

        // If the converter throws, the observer gets nothing for that value and the exception
        // propagates out of this handler.
        val onValue: (Value) -> Unit = { wrappedValue ->
            var observerLocal: ((Result) -> Unit)? = observer

            fun onResult(result: Result) {
                observerLocal?.invoke(result)
            }

            onResult(converter.invoke(wrappedValue))

            observerLocal = null
        }

        return wrapped.observe(onValue)
    }
}
