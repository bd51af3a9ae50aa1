/*
 * Converts each source value with converter and passes the result to the observer, giving one
 * output per input.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter<T, R>(
    private val source: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        val wrapper: (R) -> Unit = { result -> observer(result) }
        return source.observe { wrapper(converter(it)) }
    }

}
