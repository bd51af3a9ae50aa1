/*
 * Relays each value of the wrapped emitter to the observer only when the predicate returns true
 * for it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredEmitterB<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit = emitter.observe { newValue ->
        var localObserver: ((T) -> Unit)? = observer
        // The wrapper reads localObserver at call time, so it forwards only before that reference
        // is cleared.
        val observerWrapper: (T) -> Unit = { value -> localObserver?.invoke(value) }
        if (predicate(newValue)) {
            observerWrapper(newValue)
        }
        localObserver = null
    }
}
