/*
 * Emits each wrapped Byte minus the fixed other, widened to Int.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

private class MinusByteEmitter(
    private val wrap: Emitter<Byte>,
    private val other: Byte
) : Emitter<Int> {

    /**
     * Value -128 and other 1 give -129, with no Byte wraparound.
     */
    override fun observe(
        observer: (Int) -> Unit
    ): Detacher = wrap.observe { value ->
        observer(value - other)
    }

}
