/*
 * Forwards only the upstream values for which the predicate, called with the value as receiver,
 * returns true; other values are dropped without notice.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredEmitter<T>(
    private val emitter: Emitter<T>,
    private val predicate: T.() -> Boolean
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit
    ) = emitter.observe { value ->
        if (value.predicate()) {
            observer(value)
        }
    }
}
