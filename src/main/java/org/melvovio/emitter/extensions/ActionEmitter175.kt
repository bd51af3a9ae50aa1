/*
 * Wraps a non-null emitter and hands each value to an action typed to accept nulls. The action's
 * onResult calls reach the observer, and observe returns the inner emitter's function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter175<T : Any>(
    private val emitter: Emitter<T>,
    internal val action: (value: T?, onResult: (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (value: T) -> Unit): () -> Unit =
        emitter.observe(ActionEmitter175Observer(observer, this))

}
