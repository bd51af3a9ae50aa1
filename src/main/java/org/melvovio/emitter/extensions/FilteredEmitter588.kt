/*
 * Passes through only those upstream values for which predicate returns true.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredEmitter588<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean,
) : Emitter<T> {

    /**
     * takeIf yields null on rejection, so a null value is also dropped even when predicate accepts
     * it.
     */
    override fun observe(onEmission: (value: T) -> Unit): Cancel =
        emitter.observe { value ->
            value.takeIf(predicate)?.let(onEmission)
        }
}
