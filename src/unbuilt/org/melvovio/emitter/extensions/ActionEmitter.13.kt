/*
 * Runs action on each upstream value and forwards to the observer only the results the action
 * reports before returning.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter<T>(private val emitter: Emitter<T>,
                       private val action: (
                               value: T,
                               onResult: (T) -> Unit
                       ) -> Unit) : Emitter<T> {

    override fun observe(observer: (T) -> Unit) = emitter.observe { value ->
        var observerLocal: ((T) -> Unit)? = observer
        // The action may report zero or several results during the call, and each one is
        // forwarded.
        action(value) { observerLocal?.invoke(it) }
        // Results delivered after the action has returned are ignored
        observerLocal = null
    }

}
