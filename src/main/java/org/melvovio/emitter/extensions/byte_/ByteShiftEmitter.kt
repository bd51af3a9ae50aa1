/*
 * Relays each source byte to the observer shifted left by the fixed bitsCount; the returned
 * Detacher is the source's own.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.shl
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class ByteShiftEmitter(
    private val source: Emitter<Byte>,
    private val bitsCount: Int
) : Emitter<Byte> {

    override fun observe(observer: (Byte) -> Unit): Detacher =
        source observe {
            observer(it shl bitsCount)
        }

}
