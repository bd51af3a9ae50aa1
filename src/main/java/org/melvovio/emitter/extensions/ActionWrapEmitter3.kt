/*
 * Wraps an emitter so observers receive whatever results action reports for each upstream value,
 * which may be zero or many results.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionWrapEmitter3<T>(

    private val emitter: Emitter<T>,

    internal val action: (input: T, onResult: (T) -> Unit) -> Unit

) : Emitter<T> {

    /**
     * Returns the upstream's disposer unchanged.
     */
    override fun observe(observer: (T) -> Unit): () -> Unit =
        emitter.observe(ActionWrapEmitter3Observer(
            observer = observer,
            wrapEmitter = this
        ))

}
