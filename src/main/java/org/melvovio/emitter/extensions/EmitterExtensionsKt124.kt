/*
 * Lets action pass results for each upstream value to the downstream observer, but only while
 * action is running for that value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt124(
    private val emitter: Emitter<Any?>,
    internal val action: (Any?, Function1<Any?, Unit>) -> Unit
) : Emitter<Any?> {

    override fun observe(observer: Function1<Any?, Unit>): Function0<Unit> {
        return emitter.observe(EmitterExtensionsKt124Observer(observer, this))
    }
}
