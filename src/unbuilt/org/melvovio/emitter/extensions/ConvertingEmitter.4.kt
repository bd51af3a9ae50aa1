/*
 * Forwards each wrapped value through converter to the observer, and the lambda parameter t holds
 * the source F value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter<F, T>(
    private val wrapped: Emitter<F>,
    private val converter: (F) -> T
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        wrapped.observe { t ->
            observer?.invoke(converter(t))
        }

}
