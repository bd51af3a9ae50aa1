/*
 * Turns each source value that passes the predicate into a bare Unit signal, so listeners learn
 * that a match happened but not which value matched.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class UnitFilteredEmitter<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<Unit> {

    override fun observe(
        observer: (Unit) -> Unit
    ): (() -> Unit) =
        emitter.observe { value ->
            var observerLocal: ((Unit) -> Unit)? = observer
            val onResult: (Unit) -> Unit = { result ->
                observerLocal?.invoke(result)
            }
            if (predicate(value)) {
                // The value itself is dropped; only Unit is sent, once per matching emission.
                onResult(Unit)
            }
            // onResult stops forwarding once this emission is handled
            observerLocal = null
        }
}
