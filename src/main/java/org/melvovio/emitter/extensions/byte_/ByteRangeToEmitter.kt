/*
 * Maps each emitted byte to the inclusive IntRange from the fixed byte up to that value; a smaller
 * value, such as 5..2, gives an empty range.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class ByteRangeToEmitter(
    private val emitter: Emitter<Byte>,
    private val byte: Byte,
) : Emitter<IntRange> {
    override fun observe(observer: (IntRange) -> Unit): Detacher =
        emitter.observe { value -> observer(byte..value) }
}
