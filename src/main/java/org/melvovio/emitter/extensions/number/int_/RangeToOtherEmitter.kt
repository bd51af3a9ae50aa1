/*
 * Maps each emitted Int to the closed range it..other, so 7 with other 4 gives an empty range.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.ranges.IntRange

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

private class RangeToOtherEmitter(
    private val emitter: Emitter<Int>,
    private val other: Int
) : Emitter<IntRange> {

    override fun observe(observer: (IntRange) -> Unit): () -> Unit = emitter
        .map { it..other }
        .observe(observer)

}
