/*
 * Forwards only zero and negative values from the wrapped emitter, e.g. 0 and -3 pass while 2 does
 * not.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

class FilterNotPositiveEmitter(
    private val emitter: Emitter<Long>
): Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit
    ): () -> Unit = emitter.observe { newValue -> if (newValue <= 0) { observer(newValue) } }
}
