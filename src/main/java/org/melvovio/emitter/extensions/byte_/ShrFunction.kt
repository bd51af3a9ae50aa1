/*
 * Exposes Byte shr by a bit count as a two-argument function object.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.shr

internal object ShrFunction : (Byte, Int) -> Byte {

    override fun invoke(value: Byte, bitsCount: Int): Byte = value shr bitsCount
}
