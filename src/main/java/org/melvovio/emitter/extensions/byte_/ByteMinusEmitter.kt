/*
 * Emits thisMinus minus each Byte the wrapped emitter sends, as an Int.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

private class ByteMinusEmitter(
    private val wrap: Emitter<Byte>,
    private val thisMinus: Byte
) : Emitter<Int> {

    /**
     * The Int result cannot overflow, so thisMinus 100 and value -100 give 200.
     */
    override fun observe(
        observer: (Int) -> Unit
    ): Detacher = wrap.observe { value ->
        observer(thisMinus - value)
    }

}
