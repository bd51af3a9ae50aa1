/*
 * Maps nullable upstream values through converter, which must return non-null values for observers
 * of Any.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt1241(
    private val emitter: Emitter<Any?>,
    internal val converter: (Any?) -> Any
) : Emitter<Any> {
    override fun observe(observer: Function1<Any, Unit>): Function0<Unit> {
        // Each observe call wraps the observer once, and the upstream handle is returned
        // unchanged.
        return emitter.observe(EmitterExtensionsKt1241Observer(observer, this))
    }
}
