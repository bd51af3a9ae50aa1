/*
 * Runs action on each wrapped value with a callback that forwards results to observer, returning
 * the wrapped emitter's Dispose handle.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class Emitter92<in T, R>(
    private val wrapped: Emitter<T>,
    private val action: (T, OnResult<R>) -> Unit,
) : Emitter<R> {

    override fun observe(observer: Observer<R>): Dispose =
        wrapped.observe { value ->
            var observerLocal: Observer<R>? = observer
            action(value) { result -> observerLocal?.invoke(result) }
            // results reported after the action returns are ignored
            observerLocal = null
        }

}
