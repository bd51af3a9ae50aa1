/*
 * Wraps an emitter so observers receive the results that action reports for each upstream value,
 * not the raw value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionWrapEmitter<T>(

    private val emitter: Emitter<T>,

    internal val action: (input: T, onResult: (T) -> Unit) -> Unit

) : Emitter<T> {

    /**
     * Returns the upstream's disposer as it is.
     */
    override fun observe(observer: (T) -> Unit): () -> Unit =
        emitter.observe(ActionWrapEmitterObserver(
            observer = observer,
            wrapEmitter = this
        ))

}
