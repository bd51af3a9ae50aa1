/*
 * Maps each Byte from the wrapped emitter to true only when it equals zero, otherwise false.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter

@Suppress("ClassName")
class MapIsZeroEmitter(
    private val wrap: Emitter<Byte>,
) : Emitter<Boolean> {

    override fun observe(
        observer: (value: Boolean) -> Unit,
    ): () -> Unit = wrap.observe { value ->
        observer(value == 0.toByte())
    }
}
