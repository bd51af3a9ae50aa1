/*
 * Wraps an emitter so observers see only values for which the predicate is true; each value gets
 * its own wrapper and reference.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredEmitterE<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<T> {

    /**
     * The returned function is whatever the wrapped emitter's observe returns.
     */
    override fun observe(observer: (T) -> Unit): () -> Unit =
        emitter.observe { newOrigin ->
            var localObserver: ((T) -> Unit)? = observer
            val observerWrapper: (T) -> Unit = { value ->
                localObserver?.invoke(value)
            }
            if (predicate(newOrigin)) {
                observerWrapper(newOrigin)
            }
            localObserver = null
        }
}
