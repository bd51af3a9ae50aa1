/*
 * Adapts an Emitter<T> to an Emitter<R> by handing each upstream value and a forwarding callback
 * to action.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter2<T, R>(
    private val emitter: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        emitter.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            // Every callback call made before action returns is forwarded, so one value can yield
            // zero or several results.
            action(value) { observerLocal?.invoke(it) }
            // Results delivered after this call are ignored
            observerLocal = null
        }
}
