/*
 * Passes each source value and a callback to action; observer receives every result the callback
 * gets while action runs, and observe returns the source emitter's own () -> Unit.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitterD<T>(
    private val emitter: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        emitter.observe { value: T ->
            var observerLocal: ((T) -> Unit)? = observer
            action(value) { result: T ->
                observerLocal?.invoke(result)
            }
            // Results delivered after the action has returned are dropped
            observerLocal = null
        }
}
