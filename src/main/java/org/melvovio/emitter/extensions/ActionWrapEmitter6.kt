/*
 * Wraps an emitter so each value is routed through action, and observers receive only the results
 * it reports.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionWrapEmitter6<T>(

    private val emitter: Emitter<T>,

    internal val action: (input: T, onResult: (T) -> Unit) -> Unit

) : Emitter<T> {

    /**
     * Returns the disposer that the upstream emitter gave back.
     */
    override fun observe(observer: (T) -> Unit): () -> Unit =
        emitter.observe(ActionWrapEmitter6Observer(
            observer = observer,
            wrapEmitter = this
        ))

}
