/*
 * Emits Unit to the observer whenever a value of the wrapped emitter passes predicate; the value
 * itself is not forwarded.
 */
package org.melvovio.emitter.extensions

import org.melvovio.base.extensions.boolean.ifTrue
import org.melvovio.emitter.Emitter

class FilteredUnitEmitter975<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit {
        return emitter.observe { value ->
            var observerLocal: ((Unit) -> Unit)? = observer
            // There is no null check here, so predicate alone decides, even for a null value.
            predicate(value).ifTrue { observerLocal?.invoke(Unit) }
            observerLocal = null
        }
    }
}
