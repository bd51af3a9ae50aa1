/*
 * Runs action on each wrapped value and forwards the results it reports to the observer; the
 * Cancel comes from wrapped.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter5<T, R>(
    private val wrapped: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): Cancel =
        wrapped.observe { t ->
            var observerWillReceivedValue = observer
            fun onResult(result: R) = observerWillReceivedValue(result)
            action(t, ::onResult)
            // Results delivered after the action returns are ignored
            observerWillReceivedValue = {}
        }

}
