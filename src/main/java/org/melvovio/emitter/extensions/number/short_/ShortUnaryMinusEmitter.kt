/*
 * Negates each Short from the wrapped emitter and forwards the result as an Int, and unsubscribing
 * is left to the wrapped emitter's returned function.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter

private class ShortUnaryMinusEmitter(
    private val wrap: Emitter<Short>,
) : Emitter<Int> {

    override fun observe(
        observer: (Int) -> Unit,
    ): () -> Unit = wrap.observe { value ->
        var observerLocal: ((Int) -> Unit)? = observer

        val onResult = { result: Int -> observerLocal?.invoke(result) }

        // Unary minus on a Short yields an Int, so -32768 becomes 32768 instead of wrapping back
        // into the Short range.
        onResult(-value)
        // Release the observer reference once the value has been delivered
        observerLocal = null
    }
}
