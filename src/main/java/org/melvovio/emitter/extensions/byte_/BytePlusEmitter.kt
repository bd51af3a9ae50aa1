/*
 * Forwards each emitted byte as an Int sum with the fixed byte first, so 100 + 100 gives 200
 * without Byte overflow.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class BytePlusEmitter(
    private val emitter: Emitter<Byte>,
    private val byte: Byte,
) : Emitter<Int> {
    override fun observe(observer: (Int) -> Unit): Detacher =
        emitter.observe { value -> observer(byte + value) }
}
