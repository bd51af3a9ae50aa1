/*
 * Sends a Unit signal to the observer for each wrapped-emitter value that satisfies the predicate,
 * which runs with that value as its receiver.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class PredicateEmitter1398<T>(
    private val emitter: Emitter<T>,
    private val predicate: T.() -> Boolean,
) : Emitter<Unit> {

    override fun observe(
        observer: (Unit) -> Unit,
    ): () -> Unit {
        return emitter.observe { value: T ->
            var observerLocal: ((Unit) -> Unit)? = observer
            val onResult = { result: Unit -> observerLocal?.invoke(result) }
            // When the predicate is false, the value is dropped and the observer hears nothing for
            // it.
            if (value.predicate()) {
                onResult(Unit)
            }
            // Results arriving after this value has been handled are ignored
            observerLocal = null
        }

    }
}
