/*
 * Converts an Emitter<A> into an Emitter<R>: action processes each value with a callback, and
 * results are forwarded to the observer only until action returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1223<A, R>(
    private val emitter: Emitter<A>,
    private val action: (A, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return emitter.observe { value ->
            // Results are forwarded only while action runs for this value
            var _observer: ((R) -> Unit)? = observer
            action(value) { result ->
                _observer?.let { observerOrNull ->
                    observerOrNull(result)
                }
            }
            // Clearing the reference here means callbacks made asynchronously after action
            // finishes are ignored.
            _observer = null
        }
    }
}
