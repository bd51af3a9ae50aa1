/*
 * Forwards what action reports for each value from wrap to observer; the returned unsubscribe
 * function is the one wrap.observe gives back.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter1<T, R>(
    private val wrap: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrap.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            // Calls made while action is still running all reach observer, so one value can yield
            // zero, one or several results.
            action(value) { result -> observerLocal?.invoke(result) }
            // Results delivered after the action returns are dropped
            observerLocal = null
        }
}
