/*
 * Passes on only the Bytes that are zero or below, and observing returns whatever unsubscribe
 * function the source gives back.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter

internal class NotPositiveFilterEmitter(
    private val source: Emitter<Byte>,
) : Emitter<Byte> {
    override fun observe(observer: (Byte) -> Unit): () -> Unit =
        source.observe { value ->
            var observerLocal: ((Byte) -> Unit)? = observer
            // Forwards through the local reference, which is cleared after delivery
            val onResult: (Byte) -> Unit = { result -> observerLocal?.invoke(result) }
            // Zero passes because the test is inclusive, so 0 and -3 are delivered while 1 is
            // dropped without any call.
            value.takeIf { it <= 0 }?.let(onResult)
            observerLocal = null
        }
}
