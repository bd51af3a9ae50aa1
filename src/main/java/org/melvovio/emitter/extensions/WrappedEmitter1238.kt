/*
 * Subscribes to source through a WrappedEmitter1238Observer made from the caller's observer and
 * this emitter. Since action reports through a callback, a value may produce zero, one or several
 * results.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Hands each value of source to action through WrappedEmitter1238Observer.
 */
internal class WrappedEmitter1238<T1238, V>(
    private val source: Emitter<T1238>,
    internal val action: (value: T1238, callback: (V) -> Unit) -> Unit,
) : Emitter<V> {

    override fun observe(observer: (V) -> Unit): () -> Unit =
        source.observe(WrappedEmitter1238Observer(observer = observer, owner = this))
}
