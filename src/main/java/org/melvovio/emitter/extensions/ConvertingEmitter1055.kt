package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Emitter that makes the same emits as the wrapped, but converts them by [converter]. [converter] works
 * in one-way mode
 */
class ConvertingEmitter1055<in T, out R>(

    /**
     * Wrapped emitter
     */
    private val wrapped: Emitter<T>,

    /**
     * Converter for values, one-way
     */
    private val converter: (T) -> R,

    ) : Emitter<R> {

    /**
     * The converter runs once per emit for each observer separately, and the wrapped emitter's
     * returned function is passed through unchanged.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit = wrapped
        .observe { converter(it).let(observer) }

}
