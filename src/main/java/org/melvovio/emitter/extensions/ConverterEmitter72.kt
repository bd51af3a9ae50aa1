/*
 * Wraps an emitter so each value is mapped by the converter before the observer sees it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConverterEmitter72<T, A>(
        private val wrapped: Emitter<T>,
        private val converter: (T) -> A
) : Emitter<A> {

    override fun observe(observer: (A) -> Unit): () -> Unit =
            wrapped.observe(ConverterEmitter72Observer(observer, converter))
}
