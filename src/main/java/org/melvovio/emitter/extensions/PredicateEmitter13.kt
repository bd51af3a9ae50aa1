/*
 * For each upstream value the predicate accepts, emits Unit and drops the value itself.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class PredicateEmitter13<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<Unit> {

    override fun observe(
        observer: (Unit) -> Unit
    ) = emitter.observe { value ->
        val onResult: (Unit) -> Unit = observer
        // Rejected values produce no emission.
        if (predicate(value)) {
            onResult(Unit)
        }
    }

}
