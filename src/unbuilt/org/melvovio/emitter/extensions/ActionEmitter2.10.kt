/*
 * Builds one ActionEmitter2Observer from observer and action, subscribes it to the wrapped
 * emitter, and returns that emitter's result unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter2<F, T>(
    private val wrapped: Emitter<F>,
    private val action: (F, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        val observerWrapper = ActionEmitter2Observer(
            observer = observer,
            action = action
        )
        return wrapped.observe(observerWrapper)
    }

}
