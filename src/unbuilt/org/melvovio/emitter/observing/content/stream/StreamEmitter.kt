package org.melvovio.emitter.observing.content.stream

import org.melvovio.emitter.observing.content.ContentEmitter

/**
 * Translation emitter that signals events to observers
 */
open class StreamEmitter<T : Any> : ContentEmitter<T>(null) {

    protected fun send(value: T) {
        // The lock keeps concurrent sends apart; the value is cleared after observers run.
        synchronized(this) {
            setValue(value)
            call()
            setValue(null)
        }
    }

}
