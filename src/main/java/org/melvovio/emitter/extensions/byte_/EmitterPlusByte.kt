/*
 * Adds the fixed byte after each emitted byte and forwards the Int result, so 127 + 1 gives 128
 * rather than wrapping.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class EmitterPlusByte(
    private val emitter: Emitter<Byte>,
    private val other: Byte,
) : Emitter<Int> {
    override fun observe(observer: (Int) -> Unit): Detacher =
        emitter.observe { value -> observer(value + other) }
}
