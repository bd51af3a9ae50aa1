/*
 * Subscribes each observer to the upstream emitter through a wrapper that runs action on every
 * upstream value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter3<I, O>(
    private val emitter: Emitter<I>,
    internal val action: Action<I, O>
) : Emitter<O> {

    override fun observe(
        observer: Observer<O>
    ): Dispose = emitter.observe(ActionEmitter3Observer(observer, this))
}
