/*
 * Sends a Unit signal to the observer for each wrapped-emitter value that satisfies the predicate,
 * which runs with that value as its receiver.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class PredicateEmitter14<T>(
    private val emitter: Emitter<T>,
    private val predicate: T.() -> Boolean,
) : Emitter<Unit> {

    override fun observe(
        observer: (Unit) -> Unit,
    ): () -> Unit {
        // The function returned by the wrapped emitter's observe is handed back unchanged.
        return emitter.observe { value: T ->
            var observerLocal: ((Unit) -> Unit)? = observer
            val onResult = { result: Unit -> observerLocal?.invoke(result) }
            if (value.predicate()) {
                onResult(Unit)
            }
            // Results arriving after this value has been handled are ignored
            observerLocal = null
        }

    }
}
