/*
 * Wraps an emitter so that each value goes to action, and the calls action makes to onResult reach
 * the observer. observe returns the wrapped emitter's function unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter174<T : Any>(
    private val emitter: Emitter<T>,
    internal val action: (value: T, onResult: (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (value: T) -> Unit): () -> Unit =
        emitter.observe(ActionEmitter174Observer(observer, this))

}
