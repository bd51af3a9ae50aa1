/*
 * Maps each Short from the wrapped emitter to whether it is strictly positive and forwards that
 * Boolean, and the wrapped emitter's returned function ends observation.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter

private class ShortIsPositiveEmitter(
    private val wrap: Emitter<Short>,
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit,
    ): () -> Unit = wrap.observe { value ->
        var observerLocal: ((Boolean) -> Unit)? = observer

        val onResult = { result: Boolean -> observerLocal?.invoke(result) }

        // Zero does not count as positive, so 0 gives false and 1 gives true.
        onResult(value > 0.toShort())
        // Release the observer reference once the value has been delivered
        observerLocal = null
    }
}
