package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

// Emits Unit each time the source value satisfies the predicate
private class FilteringEmitter<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
): Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit =
        emitter.observe { value ->
            if (predicate(value)){
                // The value itself is dropped, and the predicate runs separately for every
                // observer.
                observer(Unit)
            }
        }

}
