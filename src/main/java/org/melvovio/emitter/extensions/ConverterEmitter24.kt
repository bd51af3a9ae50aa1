/*
 * Wraps an emitter so the observer receives converter's output for each upstream value, mapping T
 * to R.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter24<T, R>(
    private val wrappedEmitter: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = wrappedEmitter.observe(
        observer = { value: T ->
            observer(converter(value))
        }
    )
}
