/*
 * Wraps an emitter so observers receive what action reports for each upstream value, which may be
 * nothing or several results.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionWrapEmitter7<T>(

    private val emitter: Emitter<T>,

    internal val action: (input: T, onResult: (T) -> Unit) -> Unit

) : Emitter<T> {

    /**
     * Returns the upstream's disposer without wrapping it.
     */
    override fun observe(observer: (T) -> Unit): () -> Unit =
        emitter.observe(ActionWrapEmitter7Observer(
            observer = observer,
            wrapEmitter = this
        ))

}
