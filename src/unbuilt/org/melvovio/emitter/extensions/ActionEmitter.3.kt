package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter<T : Any, R : Any>(
    private val emitter: Emitter<T>,
    private val action: (value: T, itemReceiver: (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->

        var observerLocal: ((R) -> Unit)? = observer

        fun onResult(result: R) {
            observerLocal?.invoke(result)
        }

        // The action may call the receiver any number of times, including none, but only before
        // returning.
        action(value, ::onResult)

        // Results passed to the receiver after the action has returned are dropped
        observerLocal = null
    }

}
