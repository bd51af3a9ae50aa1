/*
 * Maps each value of the wrapped emitter into results that the action reports through a callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter1192<T, R>(

    private val emitter: Emitter<T>,
    val action: (T, (R) -> Unit) -> Unit

) : Emitter<R> {

    /**
     * Returns the source's own unsubscribe handle.
     */
    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit = emitter.observe(
        observer = ActionEmitter1192Observer(
            observer = observer,
            outer = this
        )
    )

}
