/*
 * Subscribes an ActionEmitterObserver, which forwards only the results reported while action is
 * running on each wrapped value to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter4<F, T>(
    private val wrapped: Emitter<F>,
    private val action: (F, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        val observerWrapper = ActionEmitterObserver(
            observer = observer,
            action = action
        )
        return wrapped.observe(observerWrapper)
    }

}
