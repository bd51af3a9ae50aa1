/*
 * Wraps an emitter so that observers receive the smaller of each wrapped value and the fixed
 * second.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class MinMapEmitter<T : Comparable<T>>(
    private val wrapped: Emitter<T>,
    val second: T,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        wrapped.observe(MinMapObserver(observer, this))
}
