/*
 * Passes on each source Short plus one, and returns the source's observe result as its own.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter

class IncEmitter(
    private val source: Emitter<Short>,
) : Emitter<Short> {
    override fun observe(observer: (Short) -> Unit): () -> Unit =
        source.observe { value ->
            observer.custom {
                // The sum is an Int before toShort, so 32767 wraps to -32768.
                result((value + 1).toShort())
            }
        }
}
