/*
 * Turns each Long from the source into the inclusive range from that value to the fixed end and
 * hands it to the observer. The source's unsubscribe function is returned as is.
 */
package org.melvovio.emitter.extensions.number.long_

import kotlin.ranges.LongRange

import org.melvovio.emitter.Emitter

class LongRangeToOtherEmitter(
    private val source: Emitter<Long>,
    private val end: Long,
) : Emitter<LongRange> {

    override fun observe(
        observer: (LongRange) -> Unit,
    ): () -> Unit = source.observe { it ->
        var observerLocal: ((LongRange) -> Unit)? = observer
        val onResult: (LongRange) -> Unit = { result -> observerLocal?.invoke(result) }
        // With end 10, an emitted 4 gives 4..10 and an emitted 12 gives an empty range.
        onResult(LongRange(it, end))
        // Later calls of onResult no longer reach the observer
        observerLocal = null
    }
}
