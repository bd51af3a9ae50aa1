package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter1442<T>(
    private val source: Emitter<T>,
    val action: T.((T) -> Unit) -> Unit,
) : Emitter<T> {

    /**
     * Returns the source's unsubscribe function as is; calling it detaches the wrapped observer.
     */
    override fun observe(observer: (T) -> Unit): () -> Unit =
        source.observe(
            ActionEmitter1442Observer(
                observer = observer,
                outer = this,
            )
        )

}
