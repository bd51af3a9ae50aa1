/*
 * Wraps a byte emitter so each emitted value reaches the observer combined with the fixed byte
 * through the imported or extension, still as a Byte.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.or
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class ByteOrEmitter(
    private val emitter: Emitter<Byte>,
    private val byte: Byte,
) : Emitter<Byte> {
    override fun observe(observer: (Byte) -> Unit): Detacher =
        emitter.observe { value -> observer(byte or value) }
}
