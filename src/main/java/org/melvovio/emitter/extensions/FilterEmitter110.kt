package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Emits [Unit] for every event from [emitter] for which [predicate]
 * returned `true`. Other events are silently dropped.
 */
internal class FilterEmitter110<T : Any>(
    val emitter: Emitter<T>,
    val predicate: (value: T) -> Boolean,
) : Emitter<Unit> {

    /**
     * The matching value itself is not forwarded. Observers only learn that such an event
     * happened.
     */
    override fun observe(observer: (Unit) -> Unit): () -> Unit =
        emitter.observe(
            observer = FilterObserver110(
                observer = observer,
                emitter = this,
            ),
        )
}
