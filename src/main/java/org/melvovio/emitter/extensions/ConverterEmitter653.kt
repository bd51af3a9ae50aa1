/*
 * Maps every source value with converter and delivers the result to the observer before the source
 * call returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter653<T: Any?, R: Any?>(
    private val source: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = source
        .observe(ConverterEmitter653Observer(observer, converter))

}
