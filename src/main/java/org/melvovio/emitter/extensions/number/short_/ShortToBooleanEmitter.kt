/*
 * Converts each Short from the wrapped emitter to a Boolean with the imported toBoolean extension
 * and forwards it, and the wrapped emitter's returned function ends observation.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.base.extensions.boolean_.toBoolean
import org.melvovio.emitter.Emitter

private class ShortToBooleanEmitter(
    private val wrap: Emitter<Short>,
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit,
    ): () -> Unit = wrap.observe { value ->
        var observerLocal: ((Boolean) -> Unit)? = observer

        val onResult = { result: Boolean -> observerLocal?.invoke(result) }

        // That extension alone decides which Short values become true, since nothing here adds a
        // rule of its own.
        onResult(value.toBoolean())
        // Release the observer reference once the value has been delivered
        observerLocal = null
    }
}
