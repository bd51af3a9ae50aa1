/*
 * Shifts each source Int right by bitsCount and keeps its sign, so -8 with bitsCount 1 gives -4
 * and 12 gives 6.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

class ShrBitsEmitter(
    private val source: Emitter<Int>,
    val bitsCount: Int,
) : Emitter<Int> {

    override fun observe(
        observer: (Int) -> Unit,
    ) = source.observe(
        observer = ShrBitsValueObserver(observer = observer, owner = this),
    )
}
