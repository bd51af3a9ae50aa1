/*
 * Wraps an upstream emitter so that each subscriber receives only the values the predicate
 * accepts.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilterEmitterC<T>(
    val emitter: Emitter<T>,
    val predicate: (T) -> Boolean,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit = emitter.observe(
        observer = FilterEmitterCObserver(observer, this)
    )
}
