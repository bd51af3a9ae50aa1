/*
 * Observing wraps the observer in ActionEmitterAObserver, so each upstream value runs action with
 * a result callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitterA(
    private val emitter: Emitter<Any?>,
    val action: (Any?, (Any?) -> Unit) -> Unit
) : Emitter<Any?> {
    override fun observe(observer: (Any?) -> Unit) =
        emitter.observe(ActionEmitterAObserver(observer,
                this
                ))

}
