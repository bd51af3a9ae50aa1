/*
 * Keeps the shifted byte fixed and uses each Int the source emits as the shift count passed to
 * shl.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.shl
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class ShiftCountEmitter(
    private val source: Emitter<Int>,
    private val shifted: Byte
) : Emitter<Byte> {

    override fun observe(observer: (Byte) -> Unit): Detacher =
        source observe {
            observer(shifted shl it)
        }

}
