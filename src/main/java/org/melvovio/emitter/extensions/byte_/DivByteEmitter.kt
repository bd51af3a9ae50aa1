/*
 * Emits each wrapped Byte divided by the fixed other, as an Int.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

private class DivByteEmitter(
    private val wrap: Emitter<Byte>,
    private val other: Byte
) : Emitter<Int> {

    /**
     * The operand order is the reverse of ByteDivEmitter, so value -7 and other 2 give -3. A zero
     * other throws on every emission.
     */
    override fun observe(
        observer: (Int) -> Unit
    ): Detacher = wrap.observe { value ->
        observer(value / other)
    }

}
