/*
 * Maps each source byte to true only when it is above zero, so 0 and negatives emit false.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class IsPositiveEmitter(
    private val source: Emitter<Byte>
) : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): Detacher =
        source observe {
            observer(it > 0)
        }

}
