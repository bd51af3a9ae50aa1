/*
 * Shifts each Byte from the wrapped emitter with ushr by a fixed bit count before passing it on.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.ushr
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class UshrBitsEmitter(
    private val emitter: Emitter<Byte>,
    private val bitsCount: Int,
): Emitter<Byte> {

    /**
     * Subscribes upstream once per call and returns the wrapped emitter's Detacher unchanged.
     */
    override fun observe(observer: (Byte) -> Unit): Detacher = emitter.observe { value ->
        observer(value ushr bitsCount)
    }
}
