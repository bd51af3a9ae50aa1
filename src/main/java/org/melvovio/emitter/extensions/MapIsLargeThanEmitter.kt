/*
 * Maps each source value to whether it compares greater than other; observe returns
 * source.observe's result unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MapIsLargeThanEmitter(
    private val source: Emitter<Any?>,
    val other: Any?,
) : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe(
            MapIsLargeThanObserver(observer, this)
        )
}
