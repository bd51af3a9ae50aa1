/*
 * Maps each source byte to true when it is zero or negative, so 0 and -5 both emit true.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class IsNotPositiveEmitter(
    private val source: Emitter<Byte>
) : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): Detacher =
        source observe {
            observer(it <= 0)
        }

}
