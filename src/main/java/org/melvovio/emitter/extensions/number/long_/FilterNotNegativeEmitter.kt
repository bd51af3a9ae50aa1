/*
 * Forwards values that are zero or positive and drops negatives; the returned function comes
 * straight from the wrapped emitter's observe.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

class FilterNotNegativeEmitter(
    private val emitter: Emitter<Long>
): Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit
    ): () -> Unit = emitter.observe { newValue -> if (newValue >= 0) { observer(newValue) } }
}
