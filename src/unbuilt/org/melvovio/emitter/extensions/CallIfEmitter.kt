package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Unlike the takeIf filters, a null value passing predicate still emits Unit.
 */
internal class CallIfEmitter<T>(
    private val wrapped: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<Unit> {

    // Emits Unit for every source value that satisfies the predicate
    override fun observe(
        observer: (Unit) -> Unit
    ): () -> Unit = wrapped.observe { if (predicate(it)) observer(Unit) }


}
