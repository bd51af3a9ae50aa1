/*
 * Subscribes to wrapped and sends on the larger of firstValue and each value that wrapped emits.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class MaxCombineSourceEmitter<T : Comparable<T>>(
    val wrapped: Emitter<T>,
    val firstValue: T,
    val owner: MaxCombineObserver<T>
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        wrapped.observe(MaxCombineSourceObserver(observer, this))
}
