/*
 * Filters the wrapped emitter's values by the predicate and hands each match to the observer;
 * observe returns the upstream observe result.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredEmitterD<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        emitter.observe { v ->
            var localObserver: ((T) -> Unit)? = observer
            val observerWrapper: ((T) -> Unit) = { value -> localObserver?.invoke(value) }
            // A predicate exception propagates out of this callback into the wrapped emitter's
            // emission.
            if (predicate(v))
                observerWrapper(v)
            localObserver = null
        }
}
