/*
 * Maps each source byte to true unless it equals zero; comparing against 0.toByte() keeps both
 * sides Byte, as Kotlin equality requires.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class IsNotZeroEmitter(
    private val source: Emitter<Byte>
) : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): Detacher =
        source observe {
            observer(it != 0.toByte())
        }

}
