/*
 * Shifts the fixed shifted value left by each source Int, the reverse of ShlBits, so shifted 1
 * with value 4 gives 16.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

class ShlValueEmitter(
    private val source: Emitter<Int>,
    val shifted: Int,
) : Emitter<Int> {

    override fun observe(
        observer: (Int) -> Unit,
    ) = source.observe(
        observer = ShlValueValueObserver(observer = observer, owner = this),
    )
}
