/*
 * Transforms each Int from the source emitter with the converter and emits the result.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun Emitter<Int>.map(
    converter: (Int) -> Int,
): Emitter<Int> = object : Emitter<Int> {
    override fun observe(observer: (Int) -> Unit): () -> Unit =
        this@map.observe { input ->
            var observerWrap: ((result: Int) -> Unit)? = observer
            val onResult: (Int) -> Unit = { result ->
                observerWrap?.invoke(result)
            }
            // Exactly one output per input, delivered synchronously within the source's callback.
            onResult(converter(input))
            observerWrap = null
        }
}
