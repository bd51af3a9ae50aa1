/*
 * Emits Unit downstream for every upstream value that predicate accepts, and never passes the
 * value itself.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilterEmitter<T>(
        private val emitter: Emitter<Any>,
        val predicate: (Any) -> Any
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit =
            emitter.observe(FilterObserver<T>(observer, this))
}
