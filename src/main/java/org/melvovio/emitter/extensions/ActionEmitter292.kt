/*
 * Passes each wrapped value to an action, which decides what, if anything, reaches the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter292<T : Any?, NT>(
    private val wrapped: Emitter<T>,
    private val action: (T, (NT) -> Unit) -> Unit
) : Emitter<NT> {

    /**
     * Returns the wrapped emitter's unsubscribe function unchanged.
     */
    override fun observe(
        observer: (NT) -> Unit
    ): () -> Unit = wrapped.observe(
        { value ->
            action(value, observer)
        }
    )
}
