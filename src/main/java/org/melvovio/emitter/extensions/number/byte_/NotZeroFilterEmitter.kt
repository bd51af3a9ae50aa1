/*
 * Passes on every Byte from the source except zero, and observing returns whatever unsubscribe
 * function the source gives back.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter

internal class NotZeroFilterEmitter(
    private val source: Emitter<Byte>,
) : Emitter<Byte> {
    override fun observe(observer: (Byte) -> Unit): () -> Unit =
        source.observe { value ->
            var observerLocal: ((Byte) -> Unit)? = observer
            // Forwards through the local reference, which is cleared after delivery
            val onResult: (Byte) -> Unit = { result -> observerLocal?.invoke(result) }
            // The literal is turned into a Byte because Kotlin does not allow equality checks
            // between Byte and Int, so -1 and 1 pass and 0 is dropped.
            value.takeIf { it != 0.toByte() }?.let(onResult)
            observerLocal = null
        }
}
