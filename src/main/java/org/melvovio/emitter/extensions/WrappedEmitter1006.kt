/*
 * Maps each value a wrapped emitter sends through a converter before observers receive it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrappedEmitter1006(
    val wrapped: Emitter<Any?>,
    val converter: (Any?) -> Any?,
) : Emitter<Any?> {

    /**
     * Converter runs on each emission, not at subscription time.
     */
    override fun observe(observer: (Any?) -> Unit) =
        wrapped.observe { observer(converter(it)) }
}
