/*
 * Adapts an Emitter of S into an Emitter of R by handing action each source value and a callback
 * whose results reach the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class InlineActionEmitterE<S, R>(
        private val source: Emitter<S>,
        private val action: (S, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
            source.observe { value: S ->
                var observerLocal: ((R) -> Unit)? = observer
                val onResult: (R) -> Unit = { result ->
                    observerLocal?.invoke(result)
                }
                // A result passed while action is still running reaches the observer, but a
                // callback kept and called later finds observerLocal null.
                action(value, onResult)
                // Results delivered after the action returns are ignored
                observerLocal = null
            }

}
