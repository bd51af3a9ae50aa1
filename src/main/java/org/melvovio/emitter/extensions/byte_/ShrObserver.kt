/*
 * Narrows each Number with toByte before shifting right by bitsCount, so an Int 300 becomes 44
 * first.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.shr

class ShrObserver(
    private val observer: (Byte) -> Unit,
    private val bitsCount: Int
) : (Number) -> Unit {

    override fun invoke(input: Number) {

        input
            .toByte()
            .shr(bitsCount)
            .let(observer)

    }

}
