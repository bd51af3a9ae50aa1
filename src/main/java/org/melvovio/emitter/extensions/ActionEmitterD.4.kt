/*
 * Observing wraps the observer in ActionEmitterDObserver, so each upstream value runs action with
 * a result callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitterD(
    private val emitter: Emitter<Any?>,
    val action: (Any?, (Any?) -> Unit) -> Unit
) : Emitter<Any?> {
    override fun observe(observer: (Any?) -> Unit) =
        emitter.observe(ActionEmitterDObserver(observer,
                this
                ))

}
