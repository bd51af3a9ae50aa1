/*
 * Exposes the imported byte shl as a plain two-argument function value.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.shl

internal object ShlFunction : (Byte, Int) -> Byte {

    override fun invoke(value: Byte, bitsCount: Int): Byte =
        value shl bitsCount

}
