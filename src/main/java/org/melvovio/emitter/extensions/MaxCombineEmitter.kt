/*
 * Wraps a first emitter so that each of its values reaches the observer as an emitter of maxima
 * against secondSource.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class MaxCombineEmitter<T : Comparable<T>>(
    val wrapped: Emitter<T>,
    val secondSource: Emitter<T>,
) : Emitter<Emitter<T>> {

    override fun observe(observer: (Emitter<T>) -> Unit): () -> Unit =
        wrapped.observe(MaxCombineObserver(observer, this))
}
