/*
 * Maps values of a wrapped emitter of non-null F to T through a ConvertingEmitter5Observer, with
 * the bound F : Any ruling out nullable source types.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter5<F : Any, T>(
    private val wrapped: Emitter<F>,
    private val converter: (F) -> T
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        val observerWrapper: ConvertingEmitter5Observer<F, T> = ConvertingEmitter5Observer<F, T>(
            observer = observer,
            converter = converter
        )
        // Returns the function the wrapped emitter gives back, unchanged.
        return wrapped.observe(observerWrapper)
    }

}
