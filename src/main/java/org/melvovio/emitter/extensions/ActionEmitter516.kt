package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Performs custom operations with source values through [action].
 */
class ActionEmitter516<T, R>(
    private val wrapped: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {

    /**
     * The action may emit zero, one or many results per source value, but only while it is
     * running.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit {
        return wrapped.observe {
            // Results passed to the callback after the action returns are dropped
            var observerOrNull: ((R) -> Unit)? = observer
            action(it, { observerOrNull?.invoke(it) })
            observerOrNull = null
        }
    }

}
