/*
 * Passes each Byte from the source to the observer minus one, and observing returns whatever
 * unsubscribe function the source gives back.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter

internal class DecMapedEmitter(
    private val source: Emitter<Byte>,
) : Emitter<Byte> {
    override fun observe(observer: (Byte) -> Unit): () -> Unit =
        source.observe { value ->
            var observerLocal: ((Byte) -> Unit)? = observer
            // Forwards through the local reference, which is cleared after delivery
            val onResult: (Byte) -> Unit = { result -> observerLocal?.invoke(result) }
            // Subtraction happens in Int and toByte wraps the result, so 5 becomes 4, 0 becomes -1
            // and -128 becomes 127.
            onResult((value - 1).toByte())
            observerLocal = null
        }
}
