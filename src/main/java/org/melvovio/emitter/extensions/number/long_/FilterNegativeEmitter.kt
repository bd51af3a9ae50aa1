/*
 * Forwards only strictly negative values from the wrapped emitter; zero and positive values never
 * reach the observer.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

class FilterNegativeEmitter(
    private val emitter: Emitter<Long>
): Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit
    ): () -> Unit = emitter.observe { newValue -> if (newValue < 0) { observer(newValue) } }
}
