/*
 * Maps each source value through a callback-style action and forwards the results it reports to
 * the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter<T, R>(
    private val source: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return source.observe {
            // Created anew for each source value, so clearing it cuts off only this call's
            // callback.
            var observerLocal: ((R) -> Unit)? = observer
            action(it) { result -> observerLocal?.invoke(result) }
            // Results reported after the action has returned are ignored
            observerLocal = null
        }
    }

}
