/*
 * Feeds each source value to an action that reports results through a callback, forwarding only
 * results reported before that action returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter1153<From, To>(
    private val source: Emitter<From>,
    private val action: (from: From, result: (result: To) -> Unit) -> Unit,
) : Emitter<To> {

    override fun observe(observer: (value: To) -> Unit): () -> Unit =
        source.observe { from ->
            var observerLocal: ((value: To) -> Unit)? = observer
            val onResult = fun(result: To) {
                observerLocal?.invoke(result)
            }
            // Results are counted per call: two synchronous result calls give two emissions, and
            // none gives none.
            action(from, onResult)
            // Results delivered after the action returns are dropped
            observerLocal = null
        }
}
