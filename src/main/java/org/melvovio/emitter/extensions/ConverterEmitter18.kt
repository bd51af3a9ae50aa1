/*
 * Wraps an emitter so that every value passes through converter before reaching the observer.
 * observe returns the inner emitter's function unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter18<R : Any?, T : Any?>(
    private val emitter: Emitter<R>,
    internal val converter: (R) -> T
) : Emitter<T> {

    override fun observe(observer: (value: T) -> Unit): () -> Unit =
        emitter.observe(ConverterEmitter18Observer(observer, this))

}
