/*
 * Runs the action on each upstream value and forwards the results it reports synchronously to the
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter1296<T>(
    private val emitter: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit
    ) = emitter.observe { value ->
        // Results delivered after the action has returned are dropped
        var observerLocal: ((T) -> Unit)? = observer
        // The action may call back zero or several times before returning, and each of those calls
        // reaches the observer.
        action.invoke(value) { result -> observerLocal?.invoke(result) }
        observerLocal = null
    }

}
