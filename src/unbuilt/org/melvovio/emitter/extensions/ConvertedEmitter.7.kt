/*
 * Converts each source value with the converter and hands the result to the observer, one call per
 * value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter<T, out R>(
    private val source: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        source.observe { value ->
            val preparedValue = converter(value)
            observer(preparedValue)
        }

}
