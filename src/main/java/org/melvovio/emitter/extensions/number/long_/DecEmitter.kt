/*
 * Passes each value from the wrapped emitter on minus one, so 5 arrives as 4.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

class DecEmitter(
    private val emitter: Emitter<Long>
): Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit
    ): () -> Unit = emitter.observe { observer(it - 1) }
}
