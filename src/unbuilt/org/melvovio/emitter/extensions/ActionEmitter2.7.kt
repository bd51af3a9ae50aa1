/*
 * Runs the action on each value from the wrapped emitter and hands every result it reports through
 * the callback on to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter2<T, R>(
    private val emitter: Emitter<T>,
    private val action: (
        value: T,
        onResult: (R) -> Unit
    ) -> Unit
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ) = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        // Zero or several results given during the call all pass through.
        action(value) { result -> observerLocal?.invoke(result) }
        // Results delivered after the action has returned are dropped
        observerLocal = null
    }
}
