/*
 * Wraps an emitter so each emitted value is handed to the action, which decides what reaches the
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter722<T>(
    private val wrapped: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        wrapped.observe(ActionEmitter722Observer(observer, action))
}
