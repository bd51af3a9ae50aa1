/*
 * Public filter that signals with Unit: the predicate checks each upstream value, and on a match
 * the observer is called with Unit.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class UnitFilteredEmitterB<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit =
        emitter.observe { newOrigin ->
            var localObserver: ((Unit) -> Unit)? = observer
            val observerWrapper: (Unit) -> Unit = { value ->
                localObserver?.invoke(value)
            }
            if (predicate(newOrigin))
                observerWrapper(Unit)
            // The reference is cleared after each value, matched or not, so the wrapper stops
            // forwarding once this value is done.
            localObserver = null
        }
}
