/*
 * Wraps an emitter so that every value is mapped through converter before reaching the observer.
 * observe returns the inner emitter's function unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter179<R : Any?, T : Any?>(
    private val emitter: Emitter<R>,
    internal val converter: (R) -> T
) : Emitter<T> {

    override fun observe(observer: (value: T) -> Unit): () -> Unit =
        emitter.observe(ConverterEmitter179Observer(observer, this))

}
