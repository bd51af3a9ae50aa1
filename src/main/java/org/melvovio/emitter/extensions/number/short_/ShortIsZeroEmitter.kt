/*
 * Maps each Short from the wrapped emitter to whether it equals zero, the inverse of the nonzero
 * check, and unsubscribing uses the wrapped emitter's returned function.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter

private class ShortIsZeroEmitter(
    private val wrap: Emitter<Short>,
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit,
    ): () -> Unit = wrap.observe { value ->
        var observerLocal: ((Boolean) -> Unit)? = observer

        // The lambda reads observerLocal only when called, so after it is nulled below, any later
        // call does nothing.
        val onResult = { result: Boolean -> observerLocal?.invoke(result) }

        onResult(value == 0.toShort())
        // Release the observer reference once the value has been delivered
        observerLocal = null
    }
}
