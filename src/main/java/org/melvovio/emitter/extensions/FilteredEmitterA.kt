/*
 * Passes on only the wrapped emitter's values that satisfy the predicate, and observe returns the
 * upstream subscription's () -> Unit result unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredEmitterA<T>(private val emitter: Emitter<T>, private val predicate: (T) -> Boolean) : Emitter<T> {
    override fun observe(observer: (T) -> Unit): () -> Unit =
            emitter.observe { newValue ->
                var localObserver: ((T) -> Unit)? = observer
                val observerWrapper: (T) -> Unit = { value ->
                    localObserver?.invoke(value)
                }
                if (predicate(newValue)) {
                    observerWrapper(newValue)
                }
                // Clearing the reference after each value means the wrapper forwards nothing once
                // that value is handled.
                localObserver = null
            }
}
