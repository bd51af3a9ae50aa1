/*
 * Signals Unit to the observer once for each wrapped value that passes the predicate; for values
 * 1, 2, 3 and an is-even test, it calls once.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class PredicateWrapEmitter963(
    private val wrapped: Emitter<Any?>,
    private val predicate: (Any?) -> Boolean
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit =
        wrapped.observe { value ->
            var observerLocal: ((Unit) -> Unit)? = observer
            // onResult reads observerLocal when it runs, not when made.
            val onResult = { result: Unit -> observerLocal?.invoke(result) }
            // Emits Unit for every source value that passes the predicate
            if (predicate(value)) onResult(Unit)
            observerLocal = null
        }
}
