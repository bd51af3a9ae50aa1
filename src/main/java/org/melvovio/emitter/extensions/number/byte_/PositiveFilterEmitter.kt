/*
 * Passes on only the positive Bytes from the source, and observing returns whatever unsubscribe
 * function the source gives back.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter

internal class PositiveFilterEmitter(
    private val source: Emitter<Byte>,
) : Emitter<Byte> {
    override fun observe(observer: (Byte) -> Unit): () -> Unit =
        source.observe { value ->
            var observerLocal: ((Byte) -> Unit)? = observer
            // Forwards through the local reference, which is cleared after delivery
            val onResult: (Byte) -> Unit = { result -> observerLocal?.invoke(result) }
            // The test excludes zero, so 1 and 127 are delivered while 0 and -4 are dropped
            // without any call.
            value.takeIf { it > 0 }?.let(onResult)
            observerLocal = null
        }
}
