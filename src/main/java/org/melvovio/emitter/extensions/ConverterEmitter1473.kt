/*
 * Maps each value from the wrapped emitter through the converter and hands the result to the
 * observer.
 */
package org.melvovio.emitter.extensions

class ConverterEmitter1473<Value, Result>(
    private val wrapped: org.melvovio.emitter.Emitter<Value>,
    private val converter: (
        value: Value
    ) -> Result
) : org.melvovio.emitter.Emitter<Result> {

    /**
     * The converter runs once per emitted value, and unsubscribing uses the wrapped emitter's
     * function.
     */
    override fun observe(observer: (Result) -> Unit): () -> Unit =
        wrapped.observe { value ->
            observer(converter(value))
        }
}
