/*
 * Shifts each source Int left by the fixed bitsCount, so 3 with bitsCount 2 gives 12, and
 * overflowing high bits are dropped.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

class ShlBitsEmitter(
    private val source: Emitter<Int>,
    val bitsCount: Int,
) : Emitter<Int> {

    override fun observe(
        observer: (Int) -> Unit,
    ) = source.observe(
        observer = ShlBitsValueObserver(observer = observer, owner = this),
    )
}
