/*
 * Forwards each value from the wrapped emitter to the observer after running it through the
 * converter, giving one converted result per input.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter74(
    private val wrapped: Emitter<Any?>,
    private val converter: (Any?) -> Any?,
) : Emitter<Any?> {

    /**
     * The result is delivered before observerNullable is cleared, so clearing never drops it. For
     * example, a converter adding one turns 4 into 5.
     */
    override fun observe(observer: (Any?) -> Unit): () -> Unit =
        wrapped.observe(
            observer = { input ->
                var observerNullable: ((Any?) -> Unit)? = observer
                val onResult: (Any?) -> Unit = { result ->
                    observerNullable?.invoke(result)
                }
                onResult(converter(input))
                observerNullable = null
            },
        )

}
