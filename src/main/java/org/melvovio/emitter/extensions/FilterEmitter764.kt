/*
 * Registers on the upstream emitter a FilterEmitter764Observer built from the caller's observer
 * and this emitter, returning the upstream's result.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilterEmitter764<T>(
    private val emitter: Emitter<T>,
    internal val predicate: T.() -> Boolean,
) : Emitter<T> {

    override fun observe(
        observer: T.() -> Unit,
    ): () -> Unit = emitter.observe(
        observer = FilterEmitter764Observer(
            observer = observer,
            owner = this
        )
    )
}
