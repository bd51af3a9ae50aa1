/*
 * Filters an upstream emitter: each value passing the predicate sends Unit to the observer, while
 * failing values send nothing.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class PredicateEmitter<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit) =
        emitter.observe { value ->
            // for gc call ending observer lifetime
            var observerLocal: ((Unit) -> Unit)? = observer

            (fun(result: Unit) {
                observerLocal?.invoke(result)
            })
                .takeIf { predicate(value) }
                ?.invoke(Unit)

            // Cleared after the check, so anything still holding the wrapper afterwards can no
            // longer reach the observer.
            observerLocal = null
        }
}
