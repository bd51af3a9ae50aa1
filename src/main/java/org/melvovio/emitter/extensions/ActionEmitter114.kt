/*
 * Routes each value from the wrapped emitter through action, whose callback forwards results to
 * the observer; observe returns whatever the wrapped emitter's observe returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter114<T : Any?>(
    private val emitter: Emitter<T>,
    val action: (T, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit
    ): () -> Unit = emitter.observe(
        observer = ActionEmitter114Observer(
            observer = observer,
            outer = this
        )
    )

}
