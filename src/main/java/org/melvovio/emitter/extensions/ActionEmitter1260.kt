/*
 * Turns an Emitter<T> into an Emitter<R> by passing each upstream value through the action.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter1260<T : Any, R>(
    private val emitter: Emitter<T>,
    private val action: (value: T, onResult: (R) -> Unit) -> Unit
) : Emitter<R> {

    /**
     * Unsubscribing uses the upstream handle directly.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe(
        observer = org.melvovio.emitter.extensions.ActionObserver1260(
            observer = observer,
            action = action
        )
    )

}
