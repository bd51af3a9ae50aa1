/*
 * Wraps an emitter so each emitted value goes through action, and observers see only the results
 * it reports.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionWrapEmitter4<T>(

    private val emitter: Emitter<T>,

    internal val action: (input: T, onResult: (T) -> Unit) -> Unit

) : Emitter<T> {

    /**
     * The returned function is the upstream's own disposer.
     */
    override fun observe(observer: (T) -> Unit): () -> Unit =
        emitter.observe(ActionWrapEmitter4Observer(
            observer = observer,
            wrapEmitter = this
        ))

}
