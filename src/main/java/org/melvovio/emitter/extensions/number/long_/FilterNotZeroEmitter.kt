/*
 * Drops every zero from the wrapped Long emitter and forwards all other values unchanged, in
 * arrival order.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

class FilterNotZeroEmitter(
    private val emitter: Emitter<Long>
): Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit
    ): () -> Unit = emitter.observe { newValue -> if (newValue != 0L) { observer(newValue) } }
}
