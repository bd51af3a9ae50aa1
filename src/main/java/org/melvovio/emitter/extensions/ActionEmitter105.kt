/*
 * Wraps an emitter so each upstream value runs the action, which can deliver any number of results
 * to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter105<A : Any?, R : Any?>(
    private val wrapped: Emitter<A>,
    internal val action: (A, (R) -> Unit) -> Unit,
) : Emitter<R> {

    /**
     * The function returned by the wrapped emitter's observe is passed back unchanged.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrapped.observe(
            observer = ActionEmitter105Observer(observer = observer, owner = this@ActionEmitter105)
        )
}
