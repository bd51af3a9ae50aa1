/*
 * Wraps an Emitter<T> as an Emitter<R>: every source value runs through action, and results given
 * to its callback go on to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterWrapAction678<T, R>(
    private val source: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: ((R) -> Unit)): () -> Unit {
        return source.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            // Because the callback can fire repeatedly or not at all, output count per source
            // value is unbounded and may be zero.
            action(value) { result ->
                observerLocal?.invoke(result)
            }
            // results reported after the action has returned are dropped
            observerLocal = null
        }
    }

}
