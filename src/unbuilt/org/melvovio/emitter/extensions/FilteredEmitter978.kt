/*
 * Passes on only the wrapped emitter's values that satisfy predicate.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilteredEmitter2<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        return emitter.observe { value ->
            var observerLocal: ((T) -> Unit)? = observer
            // takeIf yields null on a failed predicate, so let skips the observer; a null value
            // never reaches it.
            value.takeIf(predicate)?.let { observerLocal?.invoke(it) }
            observerLocal = null
        }
    }
}
