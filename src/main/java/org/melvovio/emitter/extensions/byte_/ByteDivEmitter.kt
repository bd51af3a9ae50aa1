/*
 * Emits thisDiv divided by each Byte the wrapped emitter sends, as an Int.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

private class ByteDivEmitter(
    private val wrap: Emitter<Byte>,
    private val thisDiv: Byte
) : Emitter<Int> {

    /**
     * Returns wrap's Detacher. Division truncates, so thisDiv 7 and value 2 give 3, and a zero
     * value throws ArithmeticException.
     */
    override fun observe(
        observer: (Int) -> Unit
    ): Detacher = wrap.observe { value ->
        observer(thisDiv / value)
    }

}
