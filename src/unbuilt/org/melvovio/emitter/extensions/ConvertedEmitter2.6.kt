/*
 * Applies converter to every source value and delivers exactly one converted result per value to
 * the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter2<T, R>(
    private val source: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return source.observe { value ->
            val onResult = { result: R -> observer(result) }
            onResult(converter(value))
        }
    }

}
