/*
 * Passes on only those source Short values that equal zero, and returns the source's observe
 * result as its own.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter

class FilterZeroEmitter(
    private val source: Emitter<Short>,
) : Emitter<Short> {
    override fun observe(observer: (Short) -> Unit): () -> Unit =
        source.observe { value ->
            observer.custom {
                // Non-zero values never reach result, so the observer is not called for them.
                if (value == 0.toShort()) {
                    result(value)
                }
            }
        }
}
