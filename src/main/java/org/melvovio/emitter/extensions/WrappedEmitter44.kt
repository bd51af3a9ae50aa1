/*
 * Each observe wraps the caller's observer in a WrappedEmitter44ValueObserver and subscribes it to
 * source; action hands results to a callback, so their number per value is not fixed.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Hands each value of source to action through WrappedEmitter44ValueObserver.
 */
internal class WrappedEmitter44<T, R>(
    private val source: Emitter<T>,
    internal val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        source.observe(WrappedEmitter44ValueObserver(observer = observer, outer = this))
}
