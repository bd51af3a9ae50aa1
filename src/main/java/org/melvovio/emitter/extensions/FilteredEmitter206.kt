/*
 * Emits Unit to the observer for each source value that satisfies the predicate, and nothing for
 * the other values.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredEmitter206<T>(
    private val source: Emitter<T>,
    internal val predicate: T.() -> Boolean
) : Emitter<Unit> {
    override fun observe(observer: (Unit) -> Unit): () -> Unit =
        source.observe(observer = FilteredEmitter206Observer(observer = observer, outer = this))
}
