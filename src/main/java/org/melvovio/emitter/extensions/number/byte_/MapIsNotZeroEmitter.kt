/*
 * Turns each Byte from the wrapped emitter into true when nonzero, returning whatever function the
 * wrapped observe returns.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter

@Suppress("ClassName")
class MapIsNotZeroEmitter(
    private val wrap: Emitter<Byte>,
) : Emitter<Boolean> {

    override fun observe(
        observer: (value: Boolean) -> Unit,
    ): () -> Unit = wrap.observe { value ->
        observer(value != 0.toByte())
    }
}
