/*
 * Lets an action turn each source value into any number of results, forwarding only those emitted
 * before the action returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrapEmitter53<I, O>(
    private val source: Emitter<I>,
    private val action: (I, (O) -> Unit) -> Unit
) : Emitter<O> {
    override fun observe(observer: (O) -> Unit): () -> Unit = source.observe { value ->
        // Results delivered after the action returns are dropped
        var observerLocal: ((O) -> Unit)? = observer
        action(value) { result -> observerLocal?.invoke(result) }
        observerLocal = null
    }
}
