/*
 * Adapts an Emitter<From> to Emitter<To>, running converter on each value before observers see it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter6<From, To>(
    private val emitter: Emitter<From>,
    private val converter: (From) -> To,
) : Emitter<To> {

    /**
     * The returned function comes from the wrapped emitter; this class keeps no record of
     * observers.
     */
    override fun observe(observer: (To) -> Unit): () -> Unit =
        emitter.observe { value -> observer(converter(value)) }

}
