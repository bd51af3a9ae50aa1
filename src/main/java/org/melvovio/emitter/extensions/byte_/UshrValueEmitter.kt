/*
 * Keeps the Byte fixed and takes the ushr amount from an Int emitter instead.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.ushr
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class UshrValueEmitter(
    private val emitter: Emitter<Int>,
    private val receiver: Byte,
): Emitter<Byte> {

    /**
     * Each new count is applied to the same stored receiver, never to a previous result.
     */
    override fun observe(observer: (Byte) -> Unit): Detacher = emitter.observe { bitsCount ->
        observer(receiver ushr bitsCount)
    }
}
