/*
 * Passes each upstream input to the action with a callback; outputs reach the observer only while
 * the action is running.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter107<I, O>(
    private val emitter: Emitter<I>,
    private val action: (I, (O) -> Unit) -> Unit
) : Emitter<O> {

    override fun observe(
        observer: (O) -> Unit
    ) = emitter.observe { i ->
        var tmpObserver: ((O) -> Unit)? = observer
        // The action may call back zero or many times, and each synchronous call is forwarded.
        action(i) { o -> tmpObserver?.invoke(o) }
        // Results delivered after this callback returns are dropped
        tmpObserver = null
    }
}
