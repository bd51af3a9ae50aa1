/*
 * Subscribes to wrapped and sends on the smaller of firstValue and each value that wrapped emits.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class MinCombineSourceEmitter<T : Comparable<T>>(
    val wrapped: Emitter<T>,
    val firstValue: T,
    val owner: MinCombineObserver<T>
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        wrapped.observe(MinCombineSourceObserver(observer, this))
}
