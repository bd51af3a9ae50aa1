/*
 * Wraps an emitter so each value passes through action, and observers see only the results that
 * action reports.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionWrapEmitter2<T>(

    private val emitter: Emitter<T>,

    internal val action: (input: T, onResult: (T) -> Unit) -> Unit

) : Emitter<T> {

    /**
     * The returned function is the disposer from the upstream emitter.
     */
    override fun observe(observer: (T) -> Unit): () -> Unit =
        emitter.observe(ActionWrapEmitter2Observer(
            observer = observer,
            wrapEmitter = this
        ))

}
