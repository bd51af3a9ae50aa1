/*
 * Delivers each value from the wrapped emitter to observers after converter has transformed it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt1239(
    private val emitter: Emitter<Any>,
    internal val converter: (Any) -> Any
) : Emitter<Any> {
    override fun observe(observer: Function1<Any, Unit>): Function0<Unit> {
        // A new wrapper is made for each observe call, and the upstream handle is returned
        // unchanged.
        return emitter.observe(EmitterExtensionsKt1239Observer(observer, this))
    }
}
