/*
 * Turns each source value into results of the action by subscribing an ActionWrapObserver, and
 * returns the source's own unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionWrapEmitter<T, R>(
    private val source: Emitter<T>,
    val action: (T, onResult: (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit = source.observe(
        observer = ActionWrapObserver(
            observer = observer,
            owner = this
        )
    )

}
