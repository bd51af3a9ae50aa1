/*
 * Turns an Emitter<T>, where T may be nullable, into an Emitter<R> by passing each value through
 * the action.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter1261<T, R>(
    private val emitter: Emitter<T>,
    private val action: (value: T, onResult: (R) -> Unit) -> Unit
) : Emitter<R> {

    /**
     * Returns the upstream unsubscribe handle.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe(
        observer = org.melvovio.emitter.extensions.ActionObserver1261(
            observer = observer,
            action = action
        )
    )

}
