/*
 * Maps each source value to receiver == value, so receiver's equals decides, not the value's.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MapIsEqualsReverseEmitter(
    private val source: Emitter<Any?>,
    val receiver: Any?,
) : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe(
            MapIsEqualsReverseObserver(observer, this)
        )
}
