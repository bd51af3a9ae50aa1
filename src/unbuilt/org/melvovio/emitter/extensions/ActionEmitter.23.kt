/*
 * Lets action decide what reaches observers: each observe call subscribes a new ActionObserver
 * that runs action for every source value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter<T: Any>(
    private val source: Emitter<T>,
    internal val action: (value: T, onResult: (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit = source.observe(ActionObserver(observer, this))

}
