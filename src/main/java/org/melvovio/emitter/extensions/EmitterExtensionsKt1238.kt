/*
 * Subscribes to the wrapped emitter through an observer that get1320Observer builds from the
 * downstream observer and action.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt1238(
    private val emitter: Emitter<Any>,
    internal val action: (Any, Function1<Any, Unit>) -> Unit
) : Emitter<Any> {
    override fun observe(observer: Function1<Any, Unit>): Function0<Unit> {
        return emitter.observe(get1320Observer(observer, action))
    }
}
