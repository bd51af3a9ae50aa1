/*
 * Subscribes each observer to the upstream emitter through a wrapper that converts every upstream
 * value before passing it on.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class MappedEmitter<I, O>(
    private val emitter: Emitter<I>,
    internal val converter: (I) -> O
) : Emitter<O> {

    override fun observe(
        observer: Observer<O>
    ): Dispose = emitter.observe(MappedEmitterObserver(observer, this))
}
