/*
 * Maps each source value to receiver.compareTo(value) > 0, e.g. receiver 10 with value 7 gives
 * true; receiver is typed Comparable up front.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MapIsLargeThanReverseEmitter(
    private val source: Emitter<Any?>,
    val receiver: Comparable<Any?>,
) : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe(
            MapIsLargeThanReverseObserver(observer, this)
        )
}
