/*
 * Wraps an emitter so that observers receive the larger of each wrapped value and the fixed
 * second.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class MaxMapEmitter<T : Comparable<T>>(
    val wrapped: Emitter<T>,
    val second: T,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        wrapped.observe(MaxMapObserver(observer, this))
}
