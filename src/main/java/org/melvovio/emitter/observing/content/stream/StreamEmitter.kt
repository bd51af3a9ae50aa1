/*
 * Emits each value as a brief state change, set and then reset to null, so no value stays stored.
 */
package org.melvovio.emitter.observing.content.stream

import org.melvovio.emitter.observing.value.possible.state.StateEmitter

/**
 * Translation emitter that signals events to observers
 */
open class StreamEmitter<T : Any> : StateEmitter<T>(null) {

    protected fun send(value: T) {
        // The lock keeps each set-then-clear pair together when sends come from several threads.
        synchronized(this) {
            setValue(value)
            setValue(null)
        }
    }

}
