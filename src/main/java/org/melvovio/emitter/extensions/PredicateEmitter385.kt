/*
 * Turns a wrapped emitter into a Unit signal: each value's predicate result goes through it, and
 * the observer gets Unit only when that returns true, at most once per value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.base.extensions.it
import org.melvovio.emitter.Emitter

class PredicateEmitter385<T>(
    private val wrapped: Emitter<T>,
    private val predicate: (value: T) -> Boolean,
) : Emitter<Unit> {

    override fun observe(
        observer: (Unit) -> Unit,
    ): () -> Unit {
        // The returned stop function is the wrapped emitter's own, so stopping this one stops that
        // subscription.
        return wrapped.observe { value ->
            var observerLocal: ((Unit) -> Unit)? = observer
            val observerForwarder: (Unit) -> Unit = fun(result: Unit) {
                observerLocal?.invoke(result)
            }
            if (it(predicate(value))) {
                observerForwarder(Unit)
            }
            // Results are only forwarded while the value is being handled
            observerLocal = null
        }
    }

}
