/*
 * Adapts an Emitter<T> into an Emitter<Any?>: each delivered value goes through action, which may
 * pass any number of results to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrappedEmitter930<T>(
    private val emitter: Emitter<T>,
    internal val action: (T, (Any?) -> Unit) -> Unit,
) : Emitter<Any?> {

    override fun observe(
        observer: (Any?) -> Unit
    ): () -> Unit = emitter.observe(
        WrappedEmitter930Observer(
            observer = observer,
            outer = this,
        )
    )

}
