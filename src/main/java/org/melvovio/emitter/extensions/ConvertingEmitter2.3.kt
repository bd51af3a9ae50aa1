/*
 * Adapts an emitter of F into an emitter of T by subscribing a ConvertingEmitter2Observer that
 * runs converter on each value before the observer sees it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter2<F, T>(
    private val wrapped: Emitter<F>,
    private val converter: (F) -> T
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        val observerWrapper = ConvertingEmitter2Observer(
            observer = observer,
            converter = converter
        )
        return wrapped.observe(observerWrapper)
    }

}
