/*
 * Wraps an emitter of T1 as an emitter of T2, subscribing through ConverterEmitter173Observer with
 * itself as owner, and returns the inner function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter173<T1, T2>(
    private val emitter: Emitter<T1>,
    internal val converter: (T1) -> T2
) : Emitter<T2> {

    override fun observe(observer: (value: T2) -> Unit): () -> Unit =
        emitter.observe(ConverterEmitter173Observer(observer, this))

}
