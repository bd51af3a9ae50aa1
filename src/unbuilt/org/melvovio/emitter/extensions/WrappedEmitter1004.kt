package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrappedEmitter1004(
    val wrapped: Emitter,
    val converter: (Any?) -> Any?,
) : Emitter {

    /**
     * The return value is whatever wrapped.observe returns, passed back unchanged.
     */
    override fun observe(observer: (Any?) -> Unit) =
        wrapped.observe { observer(converter(it)) }
}
