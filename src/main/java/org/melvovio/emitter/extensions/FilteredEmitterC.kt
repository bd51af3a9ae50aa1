/*
 * Public filter over an emitter: the predicate tests each upstream value, and the observer
 * receives the value only when the result is true.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilteredEmitterC<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        emitter.observe { newValue ->
            var localObserver: ((T) -> Unit)? = observer
            val observerWrapper: (T) -> Unit = { value ->
                localObserver?.invoke(value)
            }
            if (predicate(newValue))
                observerWrapper(newValue)
            // This runs whether or not the predicate matched, so the per-value reference is reset
            // every time.
            localObserver = null
        }
}
