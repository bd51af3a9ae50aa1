package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Emits results that an action produces for each source value
 *
 * @property action action which receives a source value and a callback for its results;
 * results passed after the action has returned are dropped
 * @property source source emitter with initial values
 */
private class ActionEmitter<From, To>(
        private val action: (From, (To) -> Unit) -> Unit,
        private val source: Emitter<From>
) : Emitter<To> {

    override fun observe(observer: (To) -> Unit) = source.observe { value ->
        var observerLocal: ((To) -> Unit)? = observer
        // Results passed while the action runs reach the observer, any number of times.
        action(value) { result -> observerLocal?.invoke(result) }
        // Cleared once the action returns, so a callback kept and called later delivers nothing.
        observerLocal = null
    }
}
