/*
 * Turns each Long from the source into the inclusive range from the fixed start up to that value
 * and hands it to the observer. The source's unsubscribe function is returned unchanged.
 */
package org.melvovio.emitter.extensions.number.long_

import kotlin.ranges.LongRange

import org.melvovio.emitter.Emitter

class LongRangeFromStartEmitter(
    private val source: Emitter<Long>,
    private val start: Long,
) : Emitter<LongRange> {

    override fun observe(
        observer: (LongRange) -> Unit,
    ): () -> Unit = source.observe { it ->
        var observerLocal: ((LongRange) -> Unit)? = observer
        val onResult: (LongRange) -> Unit = { result -> observerLocal?.invoke(result) }
        // The range is empty when the emitted value is below start; for example, start 5 and an
        // emitted 3 give an empty 5..3.
        onResult(LongRange(start, it))
        // Later calls of onResult no longer reach the observer
        observerLocal = null
    }
}
