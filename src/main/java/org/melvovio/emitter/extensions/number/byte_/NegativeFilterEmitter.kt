/*
 * Passes on only the negative Bytes from the source, and observing returns whatever unsubscribe
 * function the source gives back.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter

internal class NegativeFilterEmitter(
    private val source: Emitter<Byte>,
) : Emitter<Byte> {
    override fun observe(observer: (Byte) -> Unit): () -> Unit =
        source.observe { value ->
            var observerLocal: ((Byte) -> Unit)? = observer
            // Forwards through the local reference, which is cleared after delivery
            val onResult: (Byte) -> Unit = { result -> observerLocal?.invoke(result) }
            // takeIf yields null unless the value is below zero, so -5 is delivered while 0 and 7
            // are dropped without any call.
            value.takeIf { it < 0 }?.let(onResult)
            observerLocal = null
        }
}
