/*
 * Emits the inclusive IntRange from each incoming byte up to the fixed byte; detaching goes
 * through the Detacher returned by the wrapped emitter.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class EmitterRangeToByte(
    private val emitter: Emitter<Byte>,
    private val other: Byte,
) : Emitter<IntRange> {
    override fun observe(observer: (IntRange) -> Unit): Detacher =
        emitter.observe { value -> observer(value..other) }
}
