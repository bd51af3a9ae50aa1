package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Wraps [emitter]: every observer of this emitter is registered on [emitter]
 * through a [Emitter1097Observer] that has access to [converter].
 */
internal class WrappedEmitter1097<T : Any, R : Any>(
    val emitter: Emitter<T>,
    val converter: (T) -> R,
) : Emitter<R> {

    /**
     * Each call registers a new wrapper on [emitter] and returns [emitter]'s unsubscribe function
     * unchanged.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
        emitter.observe(
            observer = Emitter1097Observer(
                base = observer,
                owner = this,
            ),
        )
}
