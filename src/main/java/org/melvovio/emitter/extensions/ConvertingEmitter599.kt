/*
 * Exposes an Emitter<From> as an Emitter<To>, converting values one by one as they arrive.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter599<From, To>(
    private val emitter: Emitter<From>,
    private val converter: (From) -> To,
) : Emitter<To> {

    /**
     * Two observers of the same value each trigger their own converter call.
     */
    override fun observe(observer: (To) -> Unit): () -> Unit =
        emitter.observe { value -> observer(converter(value)) }

}
