/*
 * Turns an Emitter<T> into an Emitter<R>: each upstream value goes to action with a callback, and
 * every result reported before action returns reaches the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter1315<T, R>(
    private val emitter: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return emitter.observe { value: T ->
            var observerLocal: ((R) -> Unit)? = observer
            val onResult = fun(result: R) {
                observerLocal?.invoke(result)
            }
            // Action may call onResult zero, one or several times synchronously; each call is
            // forwarded.
            action(value, onResult)
            // Results delivered after this point are dropped
            observerLocal = null
        }
    }
}
