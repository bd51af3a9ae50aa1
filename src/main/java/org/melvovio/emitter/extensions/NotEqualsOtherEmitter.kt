/*
 * Emits, for each source value, whether it differs from a fixed value by equals; unsubscribing
 * goes straight to the source.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class NotEqualsOtherEmitter(
    private val source: Emitter<Any?>,
    private val other: Any?
) : Emitter<Boolean> {
    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe { observer(it != other) }
}
