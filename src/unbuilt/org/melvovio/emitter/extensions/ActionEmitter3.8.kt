/*
 * Runs action on each wrapped value and relays the T values it reports to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter3<F, T>(
    private val wrapped: Emitter<F>,
    private val action: (F, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        wrapped.observe { f ->
            var observerLocal: ((T) -> Unit)? = observer
            // The callback captures observerLocal by reference, and each emission gets its own
            // copy, so clearing it affects only this emission.
            action(f) { t ->
                observerLocal?.invoke(t)
            }
            // Results delivered after the action has returned are dropped
            observerLocal = null
        }

}
