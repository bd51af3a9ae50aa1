/*
 * Wraps an emitter so observers get the results that action reports for each value, not the value
 * itself.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionWrapEmitter5<T>(

    private val emitter: Emitter<T>,

    internal val action: (input: T, onResult: (T) -> Unit) -> Unit

) : Emitter<T> {

    /**
     * Subscribes upstream and returns that disposer as it is.
     */
    override fun observe(observer: (T) -> Unit): () -> Unit =
        emitter.observe(ActionWrapEmitter5Observer(
            observer = observer,
            wrapEmitter = this
        ))

}
