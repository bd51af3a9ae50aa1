/*
 * Maps each source byte to true only when it equals zero, compared against a Byte rather than an
 * Int.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class IsZeroEmitter(
    private val source: Emitter<Byte>
) : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): Detacher =
        source observe {
            observer(it == 0.toByte())
        }

}
