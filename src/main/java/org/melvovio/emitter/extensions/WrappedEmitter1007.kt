/*
 * Maps each value a wrapped emitter sends through a converter before observers receive it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrappedEmitter1007(
    val wrapped: Emitter<Any?>,
    val converter: (Any?) -> Any?,
) : Emitter<Any?> {

    /**
     * Returns whatever the wrapped emitter's observe call returns.
     */
    override fun observe(observer: (Any?) -> Unit) =
        wrapped.observe { observer(converter(it)) }
}
