/*
 * Passes each source value to the observer only when the predicate accepts it; rejected values are
 * dropped.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilterFirstEmitter<T : Any>(
        private val source: Emitter<T>,
        private val predicate: (T) -> Boolean
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit) = source.observe { value ->
        if (predicate(value)) {
            observer(value)
        }
    }

}
