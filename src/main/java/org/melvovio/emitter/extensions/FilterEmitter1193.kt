/*
 * Emits Unit downstream for each value of the wrapped emitter that passes the predicate,
 * discarding the value itself.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilterEmitter1193<T>(

    private val emitter: Emitter<T>,
    val predicate: (T) -> Boolean

) : Emitter<Unit> {

    /**
     * Returns the source's own unsubscribe handle.
     */
    override fun observe(
        observer: (Unit) -> Unit
    ): () -> Unit = emitter.observe(
        observer = FilterEmitter1193Observer(
            observer = observer,
            outer = this
        )
    )

}
