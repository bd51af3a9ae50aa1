/*
 * Maps each source value to receiver === value; identity is symmetric, so results match the
 * forward form.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MapIsEqualsByReferenceReverseEmitter(
    private val source: Emitter<Any?>,
    val receiver: Any?,
) : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe(
            MapIsEqualsByReferenceReverseObserver(observer, this)
        )
}
