/*
 * Subscribes an inline lambda to the wrapped emitter that converts every F to T and forwards it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter4<F, T>(
    private val wrapped: Emitter<F>,
    private val converter: (F) -> T
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        wrapped.observe { f ->
            observer?.invoke(converter(f))
        }

}
