/*
 * Signals Unit downstream whenever predicate returns true for an upstream value, and drops the
 * value itself.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilterEmitterSecond<T>(
        private val emitter: Emitter<Any>,
        val predicate: (Any) -> Any
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit =
            emitter.observe(FilterObserverSecond<T>(observer, this))
}
