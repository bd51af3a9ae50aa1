/*
 * Maps each emitted Int to the closed range start..it, so with start 4 an emitted 2 gives an empty
 * range.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.ranges.IntRange

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

private class ThisRangeToEmitter(
    private val emitter: Emitter<Int>,
    private val start: Int
) : Emitter<IntRange> {

    override fun observe(observer: (IntRange) -> Unit): () -> Unit = emitter
        .map { start..it }
        .observe(observer)

}
