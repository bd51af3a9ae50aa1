/*
 * Maps each wrapped value through converter using an inline lambda in place of a separate observer
 * class.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter3<F, T>(
    private val wrapped: Emitter<F>,
    private val converter: (F) -> T
) : Emitter<T> {

    /**
     * Converter runs once per emission, at delivery time.
     */
    override fun observe(observer: (T) -> Unit): () -> Unit =
        wrapped.observe { f ->
            observer?.invoke(converter(f))
        }

}
